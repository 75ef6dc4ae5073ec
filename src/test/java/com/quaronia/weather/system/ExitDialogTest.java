/*
 * Builds MainActivity from the package's launch intent and presses back. It finds the exit dialog
 * as the application's latest PopupWindow, clicks its tv_give_up view, and expects the activity to
 * be finishing. The main looper is idled after setup, after back and after the click, so anything
 * posted by these steps has run before the assertions.
 */
package com.quaronia.weather.system;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import com.quaronia.weather.R;
import com.quaronia.weather.module.main.main.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

/** Back on MainActivity's home tab shows the exit dialog; its "exit" button closes the app's main screen. */
@RunWith(RobolectricTestRunner.class)
public class ExitDialogTest {

    @Test
    public void backOnTheHomeTabShowsTheExitDialog() {
        Application app = RuntimeEnvironment.getApplication();
        // Built from the launcher intent, so MainActivity starts with the same action and
        // categories as a normal launch.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launch).setup()) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            MainActivity activity = controller.get();

            activity.onBackPressed();
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            // Back must not finish the activity directly, only show the dialog.
            assertFalse(activity.isFinishing());
            PopupWindow popup = Shadows.shadowOf(app).getLatestPopupWindow();
            assertNotNull(popup);
            assertTrue(popup.isShowing());
            View exit = popup.getContentView().findViewById(R.id.tv_give_up);
            assertNotNull(exit);

            exit.performClick();
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            // Finishing is checked after the click and the looper idle, since before the click the
            // activity must still be open.
            assertTrue(activity.isFinishing());
        }
    }
}
