// Stand-in for the Tencent GDT splash ad (not served): fetchAdOnly reports a plain ad at the price
// standin.StandInAds holds for the position id, or no fill; showAd puts the plain view in the container,
// ticks each second and dismisses after standin.StandInAds.SPLASH_MILLIS.
package com.qq.e.ads.splash;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.comm.util.AdError;

import standin.StandInAds;

public class SplashAD extends LiteAbstractAD {
    private static final long VALID_MILLIS = 30 * 60 * 1000L;

    private final Context context;
    private final String posId;
    private final SplashADListener listener;
    private boolean loaded;
    private boolean shown;

    public SplashAD(Context context, String posId, SplashADListener listener, int fetchDelay) {
        this(context, posId, listener, fetchDelay, null);
    }

    /**
     * The stub ignores fetchDelay, which the SDK uses as the fetch timeout.
     */
    public SplashAD(Context context, String posId, SplashADListener listener, int fetchDelay, String token) {
        this.context = context;
        this.posId = posId;
        this.listener = listener;
    }

    public void fetchAdOnly() {
        StandInAds.post(new Runnable() {
            @Override
            public void run() {
                int p = StandInAds.fill(posId);
                if (p == StandInAds.NO_FILL) {
                    listener.onNoAD(new AdError(AdError.NO_AD, "no ad"));
                    return;
                }
                price = p;
                loaded = true;
                // The expiry is always 30 minutes from load in this stub, rather than the time
                // carried by the served ad.
                listener.onADLoaded(System.currentTimeMillis() + VALID_MILLIS);
            }
        });
    }

    public void showAd(ViewGroup container) {
        if (!loaded || shown || container == null) {
            return;
        }
        shown = true;
        final View view = StandInAds.showIn(container, price);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onADClicked();
            }
        });
        StandInAds.post(new Runnable() {
            @Override
            public void run() {
                listener.onADPresent();
                listener.onADExposure();
            }
        });
        for (long t = 0; t <= StandInAds.SPLASH_MILLIS; t += 1000) {
            final long left = StandInAds.SPLASH_MILLIS - t;
            StandInAds.postDelayed(new Runnable() {
                @Override
                public void run() {
                    listener.onADTick(left);
                    if (left == 0) {
                        StandInAds.remove(view);
                        listener.onADDismissed();
                    }
                }
            }, t);
        }
    }
}
