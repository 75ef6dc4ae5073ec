package com.quaronia.weather.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import com.quaronia.weather.R;
import com.quaronia.weather.module.main.airquality.AqiIndexActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

/** The AQI explanation screen shows the static AQI scale picture; back closes it. */
@RunWith(RobolectricTestRunner.class)
public class AqiIndexTest {
    @Test
    public void showsTheAqiScaleAndBackCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AqiIndexActivity.class);
        try (ActivityController<AqiIndexActivity> controller =
                     Robolectric.buildActivity(AqiIndexActivity.class, intent).setup()) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            AqiIndexActivity activity = controller.get();
            View back = activity.findViewById(R.id.iv_back);
            ImageView scale = (ImageView) ((ViewGroup) back.getParent()).getChildAt(1);
            assertEquals(View.VISIBLE, scale.getVisibility());
            assertEquals(R.drawable.bg_air_quality_you, Shadows.shadowOf(scale.getDrawable()).getCreatedFromResId());

            back.performClick();
            assertTrue(activity.isFinishing());
        }
    }
}
