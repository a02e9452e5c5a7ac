/*
 * Drives the companion screen, the two quiz menus and the quiz, checking what each shows and which
 * activity it starts next. Quizzes are reached as the app reaches them: an intent carrying "num"
 * opens mas_QuizFunActivity, which loads the section into its static list and starts
 * mas_QuestionActivity. Steps gated by the interstitial start nothing until idle lets the ad's
 * posted close run.
 */
package fenvilix.com.omrbnelhtabbsh;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowChoreographer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The companion screen, both quiz menus and the quiz. */
public class CompanionQuizTest extends AppTest {

    /**
     * The seven row ids in section order: row i must open quiz section i.
     */
    private static final int[] ROWS = {R.id.live, R.id.says, R.id.miracle, R.id.learn, R.id.know, R.id.blast, R.id.last};

    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Reads the next started intent, so callers click first; when nothing was started this fails
     * with a NullPointerException instead of an assertion message.
     */
    private static void assertQuizOpens(int section) {
        Intent intent = next();
        assertEquals(mas_QuizFunActivity.class.getName(), intent.getComponent().getClassName());
        // A default of -1 makes a missing extra fail, because sections start at 0.
        assertEquals(section, intent.getIntExtra("num", -1));
    }

    @Test
    public void companionShowsItsVirtueOpensItsQuizSharesAndGoesBack() {
        // One row per companion index from 0 to 6: name, virtue, quiz button label and prompt.
        // Some texts start with a space, and the comparison is exact.
        String[][] texts = {
                {"ابو بكر الصديق", "الحكمة", "اختبار الحكمة", "اخبرنا بموقف نتعلم منه الحكمة"},
                {"عمر بن الخطاب", "العدل", "اختبار العدل", "اخبرنا بموقف عن العدل معك"},
                {"عثمان بن عفان", "البذل والعطاء و الكرم", "اختبر مدى كرمك", "اخبرنا بمثال عن الكرم نتعلم منه"},
                {"على بن ابى طالب", " الفداء والتضحية والبطولة", "اختبر مدى تضحيتك", "اخبرنا بموقف لك مع التضحية"},
                {"عمرو بن العاص", " القيادة والدهاء", "اختبار قدرتك عالقيادة", "اخبرنا بموقف يدل على قيادتك"},
                {"بلال بن رباح", "الصبر والثبات", "اختبر صبرك", "اخبرنا بموقف تحليت به بالصبر"},
                {"خالد بن الوليد", "الشجاعة", "اختبر مدى شجاعتك", "اخبرنا بموقف شجاعة قمت به"}};
        learn companion = null;
        for (int ht = 0; ht < texts.length; ht++) {
            // The index is set before each open, so every companion screen is checked against its
            // own row.
            new director().set_ht(ht);
            companion = open(learn.class);
            assertEquals(texts[ht][0], text(companion, R.id.name_of_prophet));
            assertEquals(texts[ht][1], text(companion, R.id.first_famous));
            assertEquals(texts[ht][2], text(companion, R.id.test_first_famous));
            assertEquals(texts[ht][3], text(companion, R.id.tell_us_situation));
            companion.findViewById(R.id.test_first_famous).performClick();
            // Companion ht opens quiz section ht with no ad in between, because the intent is read
            // straight after the click.
            assertQuizOpens(ht);
        }

        ((TextView) companion.findViewById(R.id.tell_us_here)).setText("موقف");
        // Sharing wraps an ACTION_SEND plain-text intent in a chooser, and the typed text must
        // come through unchanged as EXTRA_TEXT.
        companion.findViewById(R.id.send_situation).performClick();
        Intent chooser = next();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries its inner intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("موقف", send.getCharSequenceExtra(Intent.EXTRA_TEXT).toString());

        // Back goes to the titles list and also finishes the companion.
        companion.onBackPressed();
        assertEquals(ListViewAndroidExample.class.getName(), nextScreen());
        assertTrue(companion.isFinishing());
    }

    @Test
    public void quizMenuOpensEachSectionTheFirstThroughTheAd() {
        know menu = open(know.class);
        // Only the first row waits for the interstitial: nothing starts until idle runs the posted
        // close, while the other rows start their section at once.
        menu.findViewById(ROWS[0]).performClick();
        assertNull(next());
        // 10 ms is enough, because the ad's close is posted with no delay.
        idle(10);
        assertQuizOpens(0);
        for (int section = 1; section < ROWS.length; section++) {
            menu.findViewById(ROWS[section]).performClick();
            assertQuizOpens(section);
        }
    }

    @Test
    public void animatedQuizMenuRevealsRowsOneByOneAndOpensEachSection() {
        ShadowChoreographer.setPaused(true);
        knowMyActivity menu = open(knowMyActivity.class);
        for (int row : ROWS) {
            assertEquals(View.INVISIBLE, menu.findViewById(row).getVisibility());
        }
        for (int shown = 1; shown <= ROWS.length; shown++) {
            // The reveal is timed. The first row shows after 100 ms and each later one 500 ms
            // after the one before, so the third row shows at 100 + 500 + 500 = 1100 ms, and at
            // each step the next row is still hidden.
            idle(shown == 1 ? 100 : 500);
            assertEquals(View.VISIBLE, menu.findViewById(ROWS[shown - 1]).getVisibility());
            if (shown < ROWS.length) {
                assertEquals(View.INVISIBLE, menu.findViewById(ROWS[shown]).getVisibility());
            }
        }
        for (int section = 0; section < ROWS.length; section++) {
            menu.findViewById(ROWS[section]).performClick();
            // Each click is given 100 ms before the started intent is read.
            idle(100);
            assertQuizOpens(section);
        }
    }

    @Test
    public void everySectionLoadsItsThirteenEntries() throws Exception {
        // Each of sections 0 to 6 must load 13 entries, each with four answers and a CorrectAnswer
        // in 0..3.
        for (int section = 0; section < 7; section++) {
            mas_QuizFunActivity loader = open(mas_QuizFunActivity.class, new Intent().putExtra("num", section));
            assertEquals(mas_QuestionActivity.class.getName(), nextScreen());
            assertTrue(loader.isFinishing());
            JSONArray questions = mas_QuizFunActivity.getQuesList();
            assertEquals(13, questions.length());
            for (int i = 0; i < questions.length(); i++) {
                // CorrectAnswer is stored as a string, so it is parsed before the range check; a
                // value that is not a number throws NumberFormatException.
                int correct = Integer.parseInt(questions.getJSONObject(i).getString("CorrectAnswer"));
                assertTrue(correct >= 0 && correct <= 3);
                assertEquals(4, questions.getJSONObject(i).getJSONArray("Answers").length());
            }
        }
    }

    private static mas_QuestionActivity quiz(int section) {
        // Opens the loader, then starts mas_QuestionActivity with the loader's own intent, so the
        // quiz reads the list that was just loaded.
        open(mas_QuizFunActivity.class, new Intent().putExtra("num", section));
        return open(mas_QuestionActivity.class, next());
    }

    private static void pick(mas_QuestionActivity quiz, int answer) {
        // Answer index 0..3 maps to radio ids a0..a3; setChecked is used in place of a click.
        int[] ids = {R.id.a0, R.id.a1, R.id.a2, R.id.a3};
        ((RadioButton) quiz.findViewById(ids[answer])).setChecked(true);
    }

    @Test
    public void quizMovesKeepsThePicksAndHidesTheAnswersAtTheEnd() throws Exception {
        mas_QuestionActivity quiz = quiz(1);
        JSONArray questions = mas_QuizFunActivity.getQuesList();
        assertEquals(questions.getJSONObject(0).getString("Question"), text(quiz, R.id.question));
        assertEquals("دائما", text(quiz, R.id.a0));
        assertEquals("لا أعرف", text(quiz, R.id.a3));
        assertTrue(quiz.getActionBar().isShowing());
        // The position shows as n/13 at the end of the action bar title.
        assertTrue(quiz.getActionBar().getTitle().toString().endsWith("1/13"));
        // Prev is disabled on the first question.
        assertFalse(quiz.findViewById(R.id.Prev).isEnabled());

        pick(quiz, 2);
        quiz.findViewById(R.id.Next).performClick();
        assertEquals(questions.getJSONObject(1).getString("Question"), text(quiz, R.id.question));
        assertTrue(quiz.getTitle().toString().endsWith("2/13"));
        // Moving on clears the radio group, and coming back restores the stored pick, a2.
        assertFalse(((RadioButton) quiz.findViewById(R.id.a2)).isChecked());
        quiz.findViewById(R.id.Prev).performClick();
        assertTrue(((RadioButton) quiz.findViewById(R.id.a2)).isChecked());

        // From question 1, twelve Next clicks land exactly on question 13.
        for (int i = 0; i < 12; i++) {
            quiz.findViewById(R.id.Next).performClick();
        }
        assertTrue(quiz.getTitle().toString().endsWith("13/13"));
        // On the last question Next is disabled and hidden, the answers are hidden and finish is
        // shown.
        assertFalse(quiz.findViewById(R.id.Next).isEnabled());
        assertEquals(View.VISIBLE, quiz.findViewById(R.id.finish).getVisibility());
        assertEquals(View.INVISIBLE, quiz.findViewById(R.id.a0).getVisibility());
        assertEquals(View.INVISIBLE, quiz.findViewById(R.id.Next).getVisibility());
    }

    @Test
    public void quizFinishShowsTheScoreAfterTheAdThenRestartsOrCloses() throws Exception {
        mas_QuestionActivity quiz = quiz(6);
        // Picks for questions 1 to 12; question 13 is left unanswered, and finish is clicked on
        // it.
        int[] picks = {0, 0, 0, 0, 1, 1, 2, 2, 2, 3, 3, 3};
        for (int answer : picks) {
            pick(quiz, answer);
            quiz.findViewById(R.id.Next).performClick();
        }
        quiz.findViewById(R.id.finish).performClick();
        assertNull("the result waits until the ad is closed", ShadowAlertDialog.getLatestAlertDialog());
        idle(10);
        // The dialog exists only after idle runs the ad's close. Its total is 12 + 3 + 3 = 18, so
        // the three answer-2 picks and the blank last question add nothing.
        AlertDialog result = ShadowAlertDialog.getLatestAlertDialog();
        // result(): 4 top answers x 3, 2 med (answer 1) x 1.5, 3 dunno x 1; answer 2 counts as bottom.
        assertEquals(" نتيجة كشفك 18.0 % ", shadowOf(result).getMessage().toString());

        // The neutral button restarts the quiz after the ad: question 1 again, with its answers
        // shown and finish hidden.
        result.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        idle(10);
        assertEquals(mas_QuizFunActivity.getQuesList().getJSONObject(0).getString("Question"),
                text(quiz, R.id.question));
        assertTrue(quiz.getTitle().toString().endsWith("1/13"));
        assertEquals(View.INVISIBLE, quiz.findViewById(R.id.finish).getVisibility());
        assertEquals(View.VISIBLE, quiz.findViewById(R.id.a0).getVisibility());

        // Going over the kept picks again scores them once, not once more per showing.
        for (int i = 0; i < 12; i++) {
            // Twelve clicks from question 1 reach question 13 again, with the first round's picks
            // still stored.
            quiz.findViewById(R.id.Next).performClick();
        }
        quiz.findViewById(R.id.Prev).performClick();
        quiz.findViewById(R.id.Next).performClick();
        quiz.findViewById(R.id.finish).performClick();
        AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(" نتيجة كشفك 18.0 % ", shadowOf(again).getMessage().toString());
        // The negative button closes the quiz once the ad has run.
        again.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle(10);
        assertTrue(quiz.isFinishing());
    }
}
