// Stand-in for the ad SDK's screen helper: whether the screen is in portrait orientation.
package com.kwad.sdk.utils;

import android.content.Context;
import android.content.res.Configuration;

import com.kwad.sdk.context.ContextHolder;

public final class ScreenUtils2 {
    private ScreenUtils2() {
    }

    public static boolean isOrientationPortrait() {
        Context context = ContextHolder.getContext();
        if (context == null) {
            return true;
        }
        return context.getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE;
    }
}
