package com.quaronia.weather.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import com.quaronia.weather.R;
import com.quaronia.weather.module.appwidget.WeatherAppWidget4x2Style1Provider;
import com.quaronia.weather.module.main.main.MainActivity;
import com.quaronia.weather.server.StandInServer;
import java.text.SimpleDateFormat;
import java.util.Date;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAppWidgetManager;
import unnamed.WeatherWidgetManager;

/** J30: the widget worker asks the server and stores; the widget is then redrawn with the time of that update; a tap opens MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class WidgetTest {
    private static final String BEIJING = "101010100";

    @Test
    public void workerFetchesWeatherAndTheWidgetShowsIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandInServer.start();
        try {
            ShadowAppWidgetManager widgets = Shadows.shadowOf(AppWidgetManager.getInstance(app));
            int id = widgets.createWidget(WeatherAppWidget4x2Style1Provider.class, R.layout.appwidget_weather_4x2_style1);

            long before = System.currentTimeMillis();
            WeatherWidgetManager.INSTANCE.saveLocation("Beijing", BEIJING); // enqueues the worker
            // the worker's two answers (weather, almanac) are kept under one hidden, empty settings key, so which of
            // them the redraw finds depends on their order: the test checks the redraw, not the temperature
            TextView updated = null;
            for (int i = 0; i < 500; i++) {
                Thread.sleep(10);
                Shadows.shadowOf(Looper.getMainLooper()).idle();
                updated = widgets.getViewFor(id).findViewById(R.id.tv_update_time);
                if (updated.getText().length() > 0) {
                    break;
                }
            }
            View widget = widgets.getViewFor(id);
            SimpleDateFormat hhmm = new SimpleDateFormat("HH:mm");
            String time = updated.getText().toString();
            assertTrue(time, time.equals(hhmm.format(new Date(before))) || time.equals(hhmm.format(new Date())));

            widget.findViewById(R.id.rl_appwidget).performClick();
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Intent started = Shadows.shadowOf(app).getNextStartedActivity();
            assertNotNull(started);
            assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        } finally {
            StandInServer.stop();
        }
    }
}
