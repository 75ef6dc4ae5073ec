// Stand-in for the Baidu ad SDK express (template) ad (not served): render makes the plain ad view and reports
// render success; exposure is reported once the view is on screen.
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import java.util.HashMap;

import standin.StandInAds;

/**
 * biddingSuccess and biddingFail only store the price in this stub, unlike the SDK, which reports
 * the auction result to its server; getStyleType always gives 0 here, where the SDK gives the
 * style of the ad it served.
 */
public class ExpressResponse {
    private static final long VALID_MILLIS = 30 * 60 * 1000L;

    public interface ExpressInteractionListener {
        void onAdClick();

        void onAdExposed();

        void onAdRenderFail(View adView, String reason, int code);

        void onAdRenderSuccess(View adView, float width, float height);

        void onAdUnionClick();
    }

    private final Context context;
    private final int price;
    private final long expiry;
    private FrameLayout view;
    private ExpressInteractionListener listener;
    private String winPrice;
    private String lossPrice;

    ExpressResponse(Context context, int price) {
        this.context = context;
        this.price = price;
        this.expiry = System.currentTimeMillis() + VALID_MILLIS;
    }

    public boolean isAdAvailable() {
        return System.currentTimeMillis() < expiry;
    }

    public View getExpressAdView() {
        return view;
    }

    public int getStyleType() {
        return 0;
    }

    public void bindInteractionActivity(Activity activity) {
    }

    public String getECPMLevel() {
        return String.valueOf(price);
    }

    public void biddingSuccess(String secondPrice) {
        winPrice = secondPrice;
    }

    public void biddingFail(String winPrice, HashMap<String, Object> params) {
        lossPrice = winPrice;
    }

    public void setInteractionListener(ExpressInteractionListener listener) {
        this.listener = listener;
    }

    public void render() {
        if (view == null) {
            view = StandInAds.plainView(context, price);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onAdClick();
                    }
                }
            });
            StandInAds.setShowing(view);
            StandInAds.onFirstAttach(view, new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onAdExposed();
                    }
                }
            });
        }
        StandInAds.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdRenderSuccess(view, view.getWidth(), view.getHeight());
                }
            }
        });
    }
}
