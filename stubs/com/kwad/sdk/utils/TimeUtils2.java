// Stand-in for the ad SDK's time helper: when an ad push was last shown (kept in the app's preferences).
package com.kwad.sdk.utils;

import android.content.Context;

import com.kwad.sdk.context.ContextHolder;

public final class TimeUtils2 {
    private static final String PREFS = "ad_sdk_times";
    private static final String KEY_LAST_AD_PUSH = "last_ad_push_time";

    private TimeUtils2() {
    }

    public static long getLastAdPushTime() {
        Context context = ContextHolder.getContext();
        if (context == null) {
            return 0L;
        }
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getLong(KEY_LAST_AD_PUSH, 0L);
    }
}
