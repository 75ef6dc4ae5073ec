/*
 * Sets a different last-added city in the shared LocationMgr singleton, then opens the 15-day
 * detail page through its startByCity helper. It checks that the location text shows the city
 * passed in, and clears the singleton afterwards whatever the outcome.
 */
package com.quaronia.weather.weather;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import com.quaronia.weather.MainLooper;
import com.quaronia.weather.R;
import com.quaronia.weather.common.LocationMgr;
import com.quaronia.weather.http.bean.CityResponse;
import com.quaronia.weather.module.main.fifteendays.FifteenDaysDetailActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

/** The 15-day detail page shows the city it was opened for. */
@RunWith(RobolectricTestRunner.class)
public class FifteenDaysDetailTest {
    @Test
    public void showsThePassedCityWhenAnotherWasAddedLast() {
        CityResponse last = new CityResponse();
        last.setCityCode("101010100");
        last.setCityName("Beijing");
        // LocationMgr.INSTANCE lives for the whole process, so Beijing would stay set for later
        // tests if the finally block did not reset it to null.
        LocationMgr.INSTANCE.setLastAddedCity(last);
        try {
            Activity home = Robolectric.buildActivity(Activity.class).setup().get();
            FifteenDaysDetailActivity.Companion.startByCity(home, "101020100", "Shanghai");
            // Under Robolectric the host activity only records the started intent. The intent is
            // fetched back here and used to build the detail activity.
            Intent intent = Shadows.shadowOf(home).getNextStartedActivity();
            try (ActivityController<FifteenDaysDetailActivity> controller =
                         Robolectric.buildActivity(FifteenDaysDetailActivity.class, intent).setup()) {
                MainLooper.idle();
                TextView location = controller.get().findViewById(R.id.tv_location);
                assertEquals("Shanghai", location.getText().toString());
            }
        } finally {
            LocationMgr.INSTANCE.setLastAddedCity(null);
        }
    }
}
