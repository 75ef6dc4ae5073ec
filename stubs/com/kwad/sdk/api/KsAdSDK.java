// Stand-in for the ad SDK's entry point. No ad service runs here: the load manager answers every request itself,
// either with a plain ad (a solid-coloured view, priced at the stand-in ECPM) or with "no fill", through the
// listeners the app passes. setStandInFill / setStandInEcpm choose which (default: fill, ECPM 0 = unpriced).
package com.kwad.sdk.api;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class KsAdSDK {
    /** Error code of a request the stand-in does not fill. */
    public static final int ERROR_NO_FILL = -1;
    static final String NO_FILL_MESSAGE = "no fill";

    private static final KsLoadManager LOAD_MANAGER = new KsLoadManager();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static volatile boolean fill = true;
    private static volatile int ecpm;

    private KsAdSDK() {
    }

    public static KsLoadManager getLoadManager() {
        return LOAD_MANAGER;
    }

    /** Whether requests get a plain ad (true) or "no fill" (false). */
    public static void setStandInFill(boolean fill) {
        KsAdSDK.fill = fill;
    }

    /** The price (in cents per thousand) of the plain ads handed out; 0 leaves them unpriced. */
    public static void setStandInEcpm(int ecpm) {
        KsAdSDK.ecpm = Math.max(0, ecpm);
    }

    static boolean isFill() {
        return fill;
    }

    static int getEcpm() {
        return ecpm;
    }

    static void post(Runnable runnable) {
        MAIN.post(runnable);
    }

    static void postDelayed(Runnable runnable, long delayMillis) {
        MAIN.postDelayed(runnable, delayMillis);
    }

    /** The plain ad: a solid-coloured block with a small "AD" mark. */
    static View plainAdView(Context context, View.OnClickListener onClick) {
        FrameLayout view = new FrameLayout(context);
        view.setBackgroundColor(Color.rgb(0xDD, 0xDD, 0xDD));
        view.setMinimumHeight((int) (120 * context.getResources().getDisplayMetrics().density));
        TextView mark = new TextView(context);
        mark.setText("AD");
        mark.setTextColor(Color.DKGRAY);
        view.addView(mark, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.BOTTOM));
        view.setOnClickListener(onClick);
        return view;
    }
}
