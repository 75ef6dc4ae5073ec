// Stand-in for the vivo push SDK client (not served): supported only where the system push service package is
// installed.
package com.vivo.push;

import android.content.Context;

import standin.StandInPush;

public class PushClient {
    private static PushClient instance;

    private final Context appContext;

    private PushClient(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized PushClient getInstance(Context context) {
        if (instance == null) {
            instance = new PushClient(context);
        }
        return instance;
    }

    public boolean isSupport() {
        return StandInPush.installed(appContext, "com.vivo.pushservice");
    }
}
