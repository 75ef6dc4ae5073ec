package com.quaronia.weather;

import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import com.quaronia.weather.module.notification.WeatherReminderService;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

/**
 * The app as Robolectric, its host, runs it (Robolectric picks "Test" + the manifest's Application class by name).
 * Robolectric creates no service for bindService, so the service that AppContext.onCreate binds is created here
 * and its binder handed to the host first, as the system would. Robolectric also leaves the main process unnamed,
 * which the system names after the package (WorkManager runs work at once only there), and creates none of the
 * manifest's content providers, which the system creates before onCreate (androidx.startup's starts WorkManager).
 */
public class TestAppContext extends AppContext {
    @Override
    public void onCreate() {
        if (getApplicationInfo().processName == null) {
            getApplicationInfo().processName = getPackageName();
        }
        try {
            for (ProviderInfo provider : getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_PROVIDERS).providers) {
                Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        Intent intent = new Intent(this, WeatherReminderService.class);
        WeatherReminderService service = Robolectric.setupService(WeatherReminderService.class);
        Shadows.shadowOf(this).setComponentNameAndServiceForBindService(intent.getComponent(), service.onBind(intent));
        super.onCreate();
    }
}
