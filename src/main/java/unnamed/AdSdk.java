/*
 * Exposes the ad SDK's start-up state through static accessors. The application, initialization
 * and test-mode flags come from AppBootstrap, while Params is one shared instance held here.
 */
package unnamed;

import android.app.Application;

/**
 * 广告 SDK 的启动状态（AdConfig4 读取），由 AppBootstrap 保存
 */
public final class AdSdk {

    /**
     * 启动参数：是否请求产品位映射、是否延迟初始化
     */
    public static class Params {
        /**
         * Mapping defaults to on and deferred init to off. The fields are public and mutable, so
         * any caller holding getParams() changes them for every reader.
         */
        public boolean positionMappingEnabled = true;
        public boolean deferredInit;

        public boolean isPositionMappingEnabled() { return positionMappingEnabled; }
        public boolean isDeferredInit() { return deferredInit; }
    }

    private static final Params params = new Params();

    private AdSdk() {
    }

    public static Application getApplication() { return AppBootstrap.getApplication(); }
    public static Params getParams() { return params; }
    public static boolean isInitialized() { return AppBootstrap.isInitialized(); }
    public static boolean isTestMode() { return AppBootstrap.isDebug(); }
}
