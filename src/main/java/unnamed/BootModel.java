/*
 * Static getters that forward each call to AppBootstrap and store nothing themselves.
 */
package unnamed;

import android.app.Application;

/**
 * 框架启动时的状态：宿主应用和隐私同意（由 AppBootstrap 保存）。
 */
public final class BootModel {

    public static Application getApplication() { return AppBootstrap.getApplication(); }
    public static boolean isAgreed() { return AppBootstrap.isAgreed(); }
}
