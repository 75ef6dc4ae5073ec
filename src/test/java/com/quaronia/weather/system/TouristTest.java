/*
 * Builds the tourist activity under Robolectric, drains the main looper, then presses back. It
 * checks that the activity keeps running and that a popup window is on screen whose content holds
 * the give-up view.
 */
package com.quaronia.weather.system;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.PopupWindow;
import com.quaronia.weather.R;
import com.quaronia.weather.module.tourist.TouristActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

/** In tourist mode, back shows the exit dialog instead of leaving. */
@RunWith(RobolectricTestRunner.class)
public class TouristTest {

    @Test
    public void backInTouristModeShowsTheExitDialog() {
        Application app = RuntimeEnvironment.getApplication();
        try (ActivityController<TouristActivity> controller =
                     Robolectric.buildActivity(TouristActivity.class, new Intent(app, TouristActivity.class)).setup()) {
            // Setup only drives the lifecycle, so the main looper is idled to run work posted
            // during it before back is pressed.
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            TouristActivity activity = controller.get();

            activity.onBackPressed();
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            assertFalse(activity.isFinishing());
            // The dialog is found as the application's most recent popup window, so any popup
            // opened later by the activity would be picked up instead.
            PopupWindow popup = Shadows.shadowOf(app).getLatestPopupWindow();
            assertNotNull(popup);
            assertTrue(popup.isShowing());
            assertNotNull(popup.getContentView().findViewById(R.id.tv_give_up));
        }
    }
}
