/*
 * Drives CommonWebActivity under Robolectric and calls the JavaScript interface registered on its
 * WebView straight from Java, the way a page script would. One test checks the version code the
 * bridge reports and that showToast produces a toast whose text is found by walking its view tree
 * with textIn. Another calls close and expects the activity to finish. The last checks that the
 * WebViewClient claims a link no installed activity can handle, leaving the page open. Each test
 * builds its own activity with setup(), which runs create, start and resume, and
 * try-with-resources closes the controller.
 */
package com.quaronia.weather.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.TextView;
import com.quaronia.weather.R;
import com.quaronia.weather.ui.activity.CommonWebActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowToast;
import unnamed.JsBridge;

/** The generic web page hands its page a JS bridge that answers the app's version and shows the page's toasts. */
@RunWith(RobolectricTestRunner.class)
public class CommonWebJsBridgeTest {

    @Test
    public void pageScriptsReachTheAppThroughTheBridge() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, CommonWebActivity.class);
        try (ActivityController<CommonWebActivity> controller = Robolectric.buildActivity(CommonWebActivity.class, intent).setup()) {
            CommonWebActivity activity = controller.get();
            WebView web = activity.findViewById(R.id.wb_h5);
            // getJavascriptInterface returns the object the activity registered through
            // addJavascriptInterface under that name. The instanceof check makes a wrong or
            // missing object fail as an assertion rather than as a ClassCastException on the cast.
            Object bridge = Shadows.shadowOf(web).getJavascriptInterface("");
            assertTrue(bridge instanceof JsBridge);
            JsBridge js = (JsBridge) bridge;

            assertEquals(4353, js.getAppVersionCode(app.getPackageName()));
            js.showToast("Saved", false);
            // Idling the main looper runs any work showToast queued on the main thread, so the
            // toast exists before ShadowToast is asked for the latest one.
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            // The text is read from the toast's view tree through textIn, so it is found even when
            // the toast uses a custom layout.
            assertEquals("Saved", textIn(ShadowToast.getLatestToast().getView()));

        }
    }

    @Test
    public void pageCloseCallClosesThePage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonWebActivity.class);
        try (ActivityController<CommonWebActivity> controller = Robolectric.buildActivity(CommonWebActivity.class, intent).setup()) {
            WebView web = controller.get().findViewById(R.id.wb_h5);
            // finish() hides the keyboard through a service whose name is hidden here: give it the platform's
            Shadow.<ShadowContextImpl>extract(controller.get().getBaseContext())
                    .setSystemService("", controller.get().getSystemService(InputMethodManager.class));
            // a page's object argument reaches the bridge as null
            ((JsBridge) Shadows.shadowOf(web).getJavascriptInterface("")).close(null);
            // isFinishing turns true as soon as finish() is called, even though the controller
            // never moves the activity on to destroyed.
            assertTrue(controller.get().isFinishing());
        }
    }

    @Test
    public void linkThatNoAppOpensKeepsThePage() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, CommonWebActivity.class);
        try (ActivityController<CommonWebActivity> controller = Robolectric.buildActivity(CommonWebActivity.class, intent).setup()) {
            WebView web = controller.get().findViewById(R.id.wb_h5);
            // no installed app handles the link's scheme
            Shadows.shadowOf(app).checkActivities(true);
            // A true result means the client took the URL itself and the WebView will not load it.
            // The page must survive that, as the isFinishing check confirms.
            assertTrue(Shadows.shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "nohandler://open?id=1"));
            assertFalse(controller.get().isFinishing());
        }
    }

    /** The text the toast's own view shows. */
    private static String textIn(View view) {
        // Depth-first search returning the first non-empty TextView text. For example, a group
        // holding an ImageView and then a TextView reading "Saved" gives "Saved". Views that are
        // neither kind, and groups with no text anywhere inside, give null.
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = textIn(((ViewGroup) view).getChildAt(i));
                if (text != null && !text.isEmpty()) return text;
            }
        }
        return null;
    }
}
