package com.quaronia.weather;

import android.content.Intent;
import com.quaronia.weather.module.notification.WeatherReminderService;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

/**
 * The app as Robolectric, its host, runs it (Robolectric picks "Test" + the manifest's Application class by name).
 * Robolectric creates no service for bindService, so the service that AppContext.onCreate binds is created here
 * and its binder handed to the host first, as the system would.
 */
public class TestAppContext extends AppContext {
    @Override
    public void onCreate() {
        Intent intent = new Intent(this, WeatherReminderService.class);
        WeatherReminderService service = Robolectric.setupService(WeatherReminderService.class);
        Shadows.shadowOf(this).setComponentNameAndServiceForBindService(intent.getComponent(), service.onBind(intent));
        super.onCreate();
    }
}
