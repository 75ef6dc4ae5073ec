// Stand-in for the Shuzilm device id SDK (not served): the open id is the device's Android ID (empty if it has
// none); there is no HMS id. Both answer on the main Looper.
package cn.shuzilm.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import java.util.HashMap;
import java.util.Map;

public final class Main {
    private static final Map<String, String> CONFIG = new HashMap<>();
    private static String appId;

    private Main() {
    }

    public static void init(Context context, String id) {
        appId = id;
    }

    public static void setConfig(String key, String value) {
        CONFIG.put(key, value);
    }

    public static void getOpenAnmsID(final Context context, final Listener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                listener.handler(id == null ? "" : id);
            }
        });
    }

    public static void getHMSOpenAnmsID(Context context, final Listener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.handler("");
            }
        });
    }
}
