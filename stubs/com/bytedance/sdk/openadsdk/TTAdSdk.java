// Stand-in for the Pangle (CSJ) ad SDK entry point (not served): init keeps the config, start reports
// success on the main Looper once an app id was given, and the ad manager loads plain ads or no fill
// as standin.StandInAds says.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import standin.StandInAds;

public final class TTAdSdk {
    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    private static TTAdConfig config;
    private static Context appContext;
    private static boolean started;
    private static final TTAdManager MANAGER = new TTAdManager();

    private TTAdSdk() {
    }

    public static void init(Context context, TTAdConfig adConfig) {
        appContext = context.getApplicationContext();
        config = adConfig;
    }

    public static void start(final Callback callback) {
        StandInAds.post(new Runnable() {
            @Override
            public void run() {
                if (config == null || config.getAppId() == null || config.getAppId().isEmpty()) {
                    started = false;
                    if (callback != null) {
                        callback.fail(4000, "sdk not initialized: no app id");
                    }
                    return;
                }
                started = true;
                if (callback != null) {
                    callback.success();
                }
            }
        });
    }

    public static boolean isSdkReady() {
        return started;
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }

    public static void updateAdConfig(TTAdConfig update) {
        if (config != null && update != null && update.getData() != null) {
            config.setData(update.getData());
        }
    }
}
