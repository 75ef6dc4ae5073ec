package unnamed;

import android.app.Application;

/**
 * Base of the framework's service modules (AlipayAuthHelper, AppInfoProvider, ServiceProxy): keeps the
 * application given at {@link #init(Application)}.
 */
public class AuthModuleBase {
    public Application application;

    public void init(Application application) {
        this.application = application;
    }

    public Application getApplication() {
        return application;
    }
}
