/*
 * Builds the detail screen's JSON by hand and calls Companion.start from a bare caller activity.
 * It then builds TodayNewsDetailActivity from the very Intent that start recorded, so the data
 * reaches the screen through the same extras a real launch uses. The first test feeds three text
 * paragraphs and expects two rows, then all three and a hidden bottom bar after "view more". The
 * second feeds one image entry and expects the image view to hold a drawable straight after setup.
 */
package com.quaronia.weather.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.quaronia.weather.R;
import com.quaronia.weather.module.main.home.TodayNewsDetailActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

/** The daily-news detail shows the author and the first two paragraphs; "view more" shows them all. */
@RunWith(RobolectricTestRunner.class)
public class TodayNewsDetailTest {

    @Test
    public void showsTwoParagraphsThenAllOnViewMore() {
        Application app = RuntimeEnvironment.getApplication();
        // Three entries of type 0 let the two-row limit visibly cut one off before "view more" is
        // tapped.
        String json = "{\"author\":\"Weather desk\",\"avatar\":\"\",\"title\":\"Today\",\"viewersNum\":42,"
                + "\"analyzeDataDtos\":[{\"content\":\"Sunny morning\",\"type\":0},{\"content\":\"Windy noon\",\"type\":0},"
                + "{\"content\":\"Rain at night\",\"type\":0}]}";
        // The plain Activity serves only as the context for start. getNextStartedActivity then
        // returns the Intent it recorded, without launching anything.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        TodayNewsDetailActivity.Companion.start(caller, json);
        Intent started = Shadows.shadowOf(caller).getNextStartedActivity();
        assertEquals(TodayNewsDetailActivity.class.getName(), started.getComponent().getClassName());

        try (ActivityController<TodayNewsDetailActivity> controller = Robolectric.buildActivity(TodayNewsDetailActivity.class, started).setup()) {
            TodayNewsDetailActivity activity = controller.get();
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            assertFalse(activity.isFinishing());
            assertEquals("Weather desk", ((TextView) activity.findViewById(R.id.tv_author)).getText().toString());
            RecyclerView list = activity.findViewById(R.id.rv_list);
            // Only the first two of the three paragraphs are listed at first.
            assertEquals(2, list.getAdapter().getItemCount());

            activity.findViewById(R.id.fl_view_more).performClick();
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            // After "view more", every paragraph is listed and the bottom bar holding the button
            // is gone.
            assertEquals(3, list.getAdapter().getItemCount());
            assertEquals(View.GONE, activity.findViewById(R.id.ll_bottom).getVisibility());
        }
    }

    @Test
    public void newsImageShowsThePlaceholderWhileItLoads() {
        // A single type 1 entry whose content is an image URL on the local host.
        String json = "{\"author\":\"Weather desk\",\"avatar\":\"\",\"title\":\"Today\",\"viewersNum\":1,"
                + "\"analyzeDataDtos\":[{\"content\":\"http://127.0.0.1:9/sky.png\",\"type\":1}]}";
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        TodayNewsDetailActivity.Companion.start(caller, json);
        Intent started = Shadows.shadowOf(caller).getNextStartedActivity();
        try (ActivityController<TodayNewsDetailActivity> controller = Robolectric.buildActivity(TodayNewsDetailActivity.class, started).setup()) {
            RecyclerView list = controller.get().findViewById(R.id.rv_list);
            // No looper idle happens here, so this relies on the list having laid out its first
            // row during setup. The drawable is checked in whatever state the image view is in at
            // that moment.
            ImageView image = list.getChildAt(0).findViewById(R.id.iv_image);
            assertNotNull(image.getDrawable());
        }
    }
}
