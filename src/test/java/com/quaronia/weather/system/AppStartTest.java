package com.quaronia.weather.system;

import static org.junit.Assert.assertEquals;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.os.Looper;
import androidx.work.WorkManager;
import com.quaronia.weather.AppContext;
import com.quaronia.weather.module.appwidget.WeatherAppWidget4x2Style1Provider;
import com.quaronia.weather.module.appwidget.WeatherAppWidgetWorker;
import com.quaronia.weather.server.StandInServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The app's start enqueues the widget worker (periodic + once) only when a widget is on the home screen. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private static final String WORKER = WeatherAppWidgetWorker.class.getName();

    @Test
    public void startEnqueuesTheWidgetWorkerOnlyWhenWidgetsExist() throws Exception {
        AppContext app = (AppContext) RuntimeEnvironment.getApplication();
        StandInServer.start();
        try {
            WorkManager workManager = WorkManager.getInstance(RuntimeEnvironment.getApplication());
            int before = workManager.getWorkInfosByTag(WORKER).get().size();

            app.onCreate();
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            assertEquals(before, workManager.getWorkInfosByTag(WORKER).get().size());

            Shadows.shadowOf(AppWidgetManager.getInstance(app))
                    .bindAppWidgetId(1, new ComponentName(app, WeatherAppWidget4x2Style1Provider.class));
            app.onCreate();
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            assertEquals(before + 2, workManager.getWorkInfosByTag(WORKER).get().size());
            // WorkManager outlives a test here (one JVM): the queued workers must not run in the next test's app
            workManager.cancelAllWorkByTag(WORKER).getResult().get();
        } finally {
            StandInServer.stop();
        }
    }

    @Test
    public void eachStartWithAWidgetKeepsOnePeriodicWorker() throws Exception {
        AppContext app = (AppContext) RuntimeEnvironment.getApplication();
        StandInServer.start();
        try {
            WorkManager workManager = WorkManager.getInstance(app);
            workManager.pruneWork().getResult().get();
            int before = workManager.getWorkInfosByTag(WORKER).get().size();
            Shadows.shadowOf(AppWidgetManager.getInstance(app))
                    .bindAppWidgetId(1, new ComponentName(app, WeatherAppWidget4x2Style1Provider.class));
            app.onCreate();
            app.onCreate();
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            // one periodic worker for both starts, plus one single run per start
            assertEquals(before + 3, workManager.getWorkInfosByTag(WORKER).get().size());
            // a start replaces a cancelled periodic worker of that name instead of adding one: prune it for the other case
            workManager.cancelAllWorkByTag(WORKER).getResult().get();
            workManager.pruneWork().getResult().get();
        } finally {
            StandInServer.stop();
        }
    }
}
