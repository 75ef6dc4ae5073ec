/*
 * Builds the life-index dialog on a plain activity from a level, an index label, a description and
 * a weather text, and shows it. It reads three text views from the dialog's content view, then
 * clicks confirm and checks the dialog has closed.
 */
package com.quaronia.weather.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import com.quaronia.weather.R;
import com.quaronia.weather.ui.widget.dialog.MojiLifeIndexDialog;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

/** The life-index dialog shows the level, the index description and the weather text it is given; OK closes it. */
@RunWith(RobolectricTestRunner.class)
public class LifeIndexDialogTest {
    @Test
    public void dialogShowsTheGivenDescriptionAndConfirmCloses() {
        try (ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup()) {
            // The level 5 is passed but not asserted; the label, description and weather text are
            // each checked against one view below.
            MojiLifeIndexDialog dialog = new MojiLifeIndexDialog(controller.get(), 5, "Suitable",
                    "Wear a light jacket", "Sunny, 8 degrees");
            dialog.show();
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            assertTrue(dialog.isShowing());

            View content = dialog.getContentView();
            // The title is only checked to end with a colon and the label, which leaves free
            // whatever the dialog puts in front of it.
            assertTrue(((TextView) content.findViewById(R.id.tv_title)).getText().toString().endsWith(":Suitable"));
            assertEquals("Wear a light jacket", ((TextView) content.findViewById(R.id.tv_mojiindex_desc)).getText().toString());
            assertEquals("Sunny, 8 degrees", ((TextView) content.findViewById(R.id.tv_weather_desc)).getText().toString());

            // Confirm is clicked through the content view, and the dismissal is checked only after
            // the main looper is idled.
            content.findViewById(R.id.tv_confirm).performClick();
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            assertFalse(dialog.isShowing());
        }
    }
}
