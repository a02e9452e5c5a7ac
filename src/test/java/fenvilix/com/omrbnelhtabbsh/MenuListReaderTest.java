/*
 * Checks the home menu, the titles list and the page reader. The shared values read through
 * director show which set and which title each screen was given. Taps that pass through the
 * interstitial start nothing until the main looper is idled and the ad's posted close runs.
 */
package fenvilix.com.omrbnelhtabbsh;

import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import org.junit.Test;

import fensavel.com.H_MainActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** The home menu, the titles list and the page reader. */
public class MenuListReaderTest extends AppTest {

    @Test
    public void homeMenuRevealsItsRowsAndOpensEachScreenThroughTheAd() {
        MyActivity home = open(MyActivity.class);
        View live = home.findViewById(R.id.live);
        View says = home.findViewById(R.id.says);
        View miracle = home.findViewById(R.id.miracle);
        // Rows start hidden and must all be shown by 1100 ms.
        assertEquals(View.INVISIBLE, live.getVisibility());
        assertEquals(View.INVISIBLE, miracle.getVisibility());
        idle(1100);
        assertEquals(View.VISIBLE, live.getVisibility());
        assertEquals(View.VISIBLE, says.getVisibility());
        assertEquals(View.VISIBLE, miracle.getVisibility());

        live.performClick();
        assertNull("the screen waits until the ad is closed", next());
        idle(10);
        assertEquals(ListViewAndroidExample.class.getName(), nextScreen());
        // Each row stores its set number before the list opens: live stores 1, miracle 2 and learn
        // 100.
        assertEquals(1, new director().get_num());

        says.performClick();
        idle(10);
        assertEquals(H_MainActivity.class.getName(), nextScreen());

        miracle.performClick();
        idle(10);
        assertEquals(ListViewAndroidExample.class.getName(), nextScreen());
        assertEquals(2, new director().get_num());

        home.findViewById(R.id.learn).performClick();
        idle(10);
        assertEquals(ListViewAndroidExample.class.getName(), nextScreen());
        assertEquals(100, new director().get_num());

        home.findViewById(R.id.know).performClick();
        idle(10);
        assertEquals(knowMyActivity.class.getName(), nextScreen());
    }

    @Test
    public void titlesListShowsEachSetAfterTheCountdown() {
        // Pairs of set number and expected row count: set 1 has 15 titles, set 2 has 9 and set 100
        // has 7.
        int[][] sets = {{1, 15}, {2, 9}, {100, 7}};
        for (int[] set : sets) {
            setNum(set[0]);
            ListView list = open(ListViewAndroidExample.class).findViewById(R.id.list);
            // The list already holds its rows while hidden, and it is shown within 100 ms.
            assertEquals(View.INVISIBLE, list.getVisibility());
            assertEquals(set[1], list.getAdapter().getCount());
            idle(100);
            assertEquals(View.VISIBLE, list.getVisibility());
        }
    }

    @Test
    public void titlesListStoresTheTapAndShowsTheAdOnlyAtItsPositions() {
        setNum(1);
        ListView list = open(ListViewAndroidExample.class).findViewById(R.id.list);
        // performItemClick with a null view; the position and the id are both the title index.
        list.performItemClick(null, 3, 3);
        assertEquals(3, new director().get_ht());
        // Position 3 opens the reader at once, while position 10 waits for the ad, so the ad is
        // shown only at some positions.
        assertEquals(SingleItemView.class.getName(), nextScreen());

        list.performItemClick(null, 10, 10);
        assertEquals(10, new director().get_ht());
        assertNull(next());
        idle(10);
        assertEquals(SingleItemView.class.getName(), nextScreen());

        // In set 100 a tap opens the companion screen instead of the reader, and it goes through
        // the ad.
        setNum(100);
        list = open(ListViewAndroidExample.class).findViewById(R.id.list);
        list.performItemClick(null, 4, 4);
        assertNull(next());
        idle(10);
        assertEquals(learn.class.getName(), nextScreen());
        assertEquals(4, new director().get_ht());
    }

    @Test
    public void pageReaderLoadsThePageOfEachTitleAndZooms() throws Exception {
        int[][] sets = {{1, 15}, {2, 9}};
        SingleItemView reader = null;
        for (int[] set : sets) {
            setNum(set[0]);
            for (int ht = 0; ht < set[1]; ht++) {
                new director().set_ht(ht);
                reader = open(SingleItemView.class);
                assertEquals("file:///android_asset/" + (set[0] == 2 ? "miracls/" : "") + (ht + 1) + ".html",
                        page(reader));
            }
        }

        // Uses the last reader opened. One zoomin gives 17 and two zoomouts then give 15, so each
        // step changes the size by 1 from a default of 16.
        WebView web = reader.findViewById(R.id.webView1);
        reader.findViewById(R.id.zoomin).performClick();
        assertEquals(17, web.getSettings().getDefaultFontSize());
        reader.findViewById(R.id.zoomout).performClick();
        reader.findViewById(R.id.zoomout).performClick();
        assertEquals(15, web.getSettings().getDefaultFontSize());
    }
}
