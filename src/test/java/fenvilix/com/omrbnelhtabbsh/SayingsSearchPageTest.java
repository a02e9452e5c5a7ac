/*
 * Checks the sayings list, the search list with its filter and notification, and the page screen
 * that picks an asset page from a number. Each screen is opened after the shared set number is
 * stored. Results are read from the adapters, from the WebView's last loaded URL and from
 * Robolectric's notification and pending-intent shadows.
 */
package fenvilix.com.omrbnelhtabbsh;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

import fensavel.com.H_MainActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The sayings, the search list with its notification, and the page by number. */
public class SayingsSearchPageTest extends AppTest {

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void sayingsShowsEachSayingWithItsNumberAndAuthor() {
        ListView list = open(H_MainActivity.class).findViewById(R.id.listview);
        ListAdapter adapter = list.getAdapter();
        // There are 37 sayings, and each rank is a 1-based string; rows 0 and 36 are checked.
        assertEquals(37, adapter.getCount());
        View first = adapter.getView(0, null, list);
        assertEquals("1", text(first, R.id.rank));
        assertEquals("اذا سمعت الكلمة تؤذيك ، فطأطئ لها حتى تتخطاك", text(first, R.id.country));
        assertEquals("عمر بن الخطاب", text(first, R.id.population));
        View last = adapter.getView(36, null, list);
        assertEquals("37", text(last, R.id.rank));
        assertEquals("أكثروا من العيال فإنكم لا تدرون بمن ترزقون", text(last, R.id.country));
    }

    @Test
    public void searchListFiltersByNameAndPostsItsNotification() {
        // Each set number with its row count: 10, 7 and 39. Set 1 is opened last, so the search
        // below runs on its 39 rows.
        int[][] sets = {{2, 10}, {100, 7}, {1, 39}};
        MainActivity search = null;
        for (int[] set : sets) {
            setNum(set[0]);
            search = open(MainActivity.class);
            assertEquals(set[1], ((ListView) search.findViewById(R.id.listview)).getCount());
        }
        ListView list = search.findViewById(R.id.listview);
        EditText field = search.findViewById(R.id.search);
        // Typing is simulated with setText, and the list must drop to the 8 rows whose name
        // contains عمر.
        field.setText("عمر");
        assertEquals(8, list.getCount());
        for (int i = 0; i < list.getCount(); i++) {
            assertTrue(((WorldPopulation) list.getItemAtPosition(i)).getCountry().contains("عمر"));
        }
        // A longer query narrows the list to the single row ranked 13.
        field.setText("عمر بن الخطاب 3");
        assertEquals("13", ((WorldPopulation) list.getItemAtPosition(0)).getRank());
        assertEquals(1, list.getCount());
        // Empty text shows all 39 rows again.
        field.setText("");
        assertEquals(39, list.getCount());

        NotificationManager manager = (NotificationManager) search.getSystemService(Context.NOTIFICATION_SERVICE);
        // The search screen posts notification id 10, and tapping it opens the sayings screen;
        // this is read from the PendingIntent's saved intent.
        Notification notification = shadowOf(manager).getNotification(10);
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(H_MainActivity.class.getName(), tap.getComponent().getClassName());
    }

    private static bnseren page(int num) {
        // Opens the page screen with ACTION_VIEW and the page number as the num extra.
        return open(bnseren.class, new Intent(Intent.ACTION_VIEW).putExtra("num", num));
    }

    @Test
    public void pageByNumberFollowsEachSetsTableAndEveryPageExists() throws Exception {
        setNum(1);
        // The index is the number passed in, and null means that number loads no page. In set 1,
        // numbers 7 and 14 load nothing, so 8 gives 7.html.
        String[] set1 = {"ayoop", "1", "2", "3", "4", "5", "6", null, "7", "8", "9", "10", "11", "12", null,
                "13", "14", "15", "16", "kss"};
        for (int num = 0; num < set1.length; num++) {
            // page() runs twice: once with the number to open the screen, and once with the screen
            // to read and check its URL.
            assertEquals(set1[num] == null ? null : "file:///android_asset/" + set1[num] + ".html", page(page(num)));
        }
        setNum(2);
        // In set 2, numbers 0 and 9 load nothing, and both 1 and 11 give a9.html.
        String[] set2 = {null, "a9", "a1", "a2", "a3", "a4", "a5", "a6", "a7", null, "a8", "a9", "a10", "a11",
                "a12", "a13", "a14", "a15"};
        for (int num = 0; num < set2.length; num++) {
            assertEquals(set2[num] == null ? null : "file:///android_asset/" + set2[num] + ".html", page(page(num)));
        }
    }

    private static int colour(ImageView button, boolean pressed) {
        // Sets the pressed state, then reads the fill colour that the button's state drawable
        // shows; it expects a GradientDrawable holding one colour.
        button.setPressed(pressed);
        return ((GradientDrawable) button.getDrawable().getCurrent()).getColor().getDefaultColor();
    }

    /**
     * Runs on a 360 by 640 dp screen, so the layout heights below are real.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void pageByNumberZoomsAndLeadsHomeListAndBack() {
        setNum(1);
        bnseren reader = page(3);
        View controls = (View) reader.findViewById(R.id.zoomin).getParent();
        View web = reader.findViewById(R.id.webView1);
        assertTrue(reader.findViewById(R.id.zoomin).getHeight() > 0);
        assertTrue(reader.findViewById(R.id.home).getHeight() > 0);
        // Robolectric's WebView keeps no frame, so its measured height shows the room it is given.
        assertTrue(web.getMeasuredHeight() > 0);
        // The WebView must get exactly the room under the control row: for example, a 600 px
        // parent with controls ending at 80 px leaves 520.
        assertEquals(((View) web.getParent()).getHeight() - controls.getBottom(), web.getMeasuredHeight());
        ArrayList<View> labels = new ArrayList<>();
        controls.findViewsWithText(labels, "الرئيسية", View.FIND_VIEWS_WITH_TEXT);
        controls.findViewsWithText(labels, "القائمة", View.FIND_VIEWS_WITH_TEXT);
        // Both labels, home and list, sit inside the control row.
        assertEquals(2, labels.size());
        for (int id : new int[] {R.id.home, R.id.list}) {
            ImageView button = reader.findViewById(id);
            // Each button must change colour when pressed.
            assertNotEquals(colour(button, false), colour(button, true));
        }

        reader.findViewById(R.id.zoomin).performClick();
        reader.findViewById(R.id.zoomin).performClick();
        // From 16, two zoomins give 18 and one zoomout then gives 17.
        assertEquals(18, ((WebView) reader.findViewById(R.id.webView1)).getSettings().getDefaultFontSize());
        reader.findViewById(R.id.zoomout).performClick();
        assertEquals(17, ((WebView) reader.findViewById(R.id.webView1)).getSettings().getDefaultFontSize());

        reader.findViewById(R.id.home).performClick();
        // Both home and list open the search screen, and nothing else is started.
        assertEquals(MainActivity.class.getName(), nextScreen());
        reader.findViewById(R.id.list).performClick();
        assertEquals(MainActivity.class.getName(), nextScreen());
        assertNull(next());
        // Back goes to the home menu and finishes the reader.
        reader.onBackPressed();
        assertEquals(MyActivity.class.getName(), nextScreen());
        assertTrue(reader.isFinishing());
    }
}
