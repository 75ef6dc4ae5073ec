/*
 * Declares the application startup hooks an implementation provides. They cover building an
 * AdPlacementConfig from the Application, core, push and several SDK initializations, delayed
 * setup, and an installed-apps check. The interface itself fixes no call order.
 */
package unnamed;

import android.app.Application;

public interface Initializer {
    AdPlacementConfig buildConfig(Application application);

    void initCore(Application application);

    void initPush(Application application);

    void initSensorsData(Application application, boolean isDebugMode, boolean isLogEnabled, boolean isWriteProtect);

    void initAnalytics(Application application, boolean heavyToggle);

    void initBugly(Application application);

    void initDelayed(Application application, boolean heavyToggle);

    void checkInstalledApps();
}
