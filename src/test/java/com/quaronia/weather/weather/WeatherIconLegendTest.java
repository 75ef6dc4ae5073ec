/*
 * Opens the weather-icon activity and reads both the RecyclerView adapter's count and the
 * activity's icon adapter data. It checks three fixed positions against mipmap ids, then clicks
 * back and checks the activity is finishing.
 */
package com.quaronia.weather.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import androidx.recyclerview.widget.RecyclerView;
import com.quaronia.weather.R;
import com.quaronia.weather.module.main.weathericon.WeatherIconActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

/** The weather-icon legend lists the app's 26 weather icons, sunny day first; back closes it. */
@RunWith(RobolectricTestRunner.class)
public class WeatherIconLegendTest {
    @Test
    public void legendListsTheWeatherIconsAndBackCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WeatherIconActivity.class);
        try (ActivityController<WeatherIconActivity> controller =
                     Robolectric.buildActivity(WeatherIconActivity.class, intent).setup()) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            WeatherIconActivity activity = controller.get();
            RecyclerView list = activity.findViewById(R.id.rv_weather_icons);
            // The count comes from the list's adapter, while the icons are read through
            // getIconAdapter, so the two checks describe the screen together only if they are the
            // same adapter.
            assertEquals(26, list.getAdapter().getItemCount());
            // Indices 0, 8 and 25 pin the first entry, one in the middle and the last of the 26,
            // so a change in order at those positions, or in length, fails the test.
            assertEquals(R.mipmap.ic_weather_sunny_day, activity.getIconAdapter().getData().get(0).getIconRes());
            assertEquals(R.mipmap.ic_weather_rainstorm, activity.getIconAdapter().getData().get(8).getIconRes());
            assertEquals(R.mipmap.ic_weather_na, activity.getIconAdapter().getData().get(25).getIconRes());

            activity.findViewById(R.id.iv_back).performClick();
            assertTrue(activity.isFinishing());
        }
    }
}
