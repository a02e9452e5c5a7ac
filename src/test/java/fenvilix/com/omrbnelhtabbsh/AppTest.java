/*
 * Gives the Robolectric test classes shared static helpers. They start an activity through its
 * lifecycle, advance the main looper's clock so that posted work such as the ad callbacks runs,
 * and read which activity the app asked to start next.
 */
package fenvilix.com.omrbnelhtabbsh;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/** What the tests share: starting a screen as the app does, the clock, and what opened next. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup() runs create, start, post-create, resume and visible, so the screen is laid out
        // as a user would see it.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static <T extends Activity> T open(Class<T> screen) {
        return open(screen, null);
    }

    static void idle(long millis) {
        // Runs everything posted on the main looper that falls due within the given time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The screen that the app asked to open last, or null when it opened none. */
    static Intent next() {
        // Each call takes one intent off Robolectric's queue of started activities, so a second
        // call gives the following one, or null.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static String nextScreen() {
        Intent intent = next();
        // Null-safe, so asserting null here checks that nothing was started.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    static void setNum(int num) {
        new director().set_num(num);
    }

    /** The page the WebView loaded, after checking that it is one of the app's assets. */
    static String page(Activity screen) throws IOException {
        String url = shadowOf((WebView) screen.findViewById(R.id.webView1)).getLastLoadedUrl();
        if (url != null) {
            // Opening the path after the asset prefix throws IOException when no such page exists,
            // which fails the test.
            screen.getAssets().open(url.substring("file:///android_asset/".length())).close();
        }
        return url;
    }
}
