// Stand-in for the Baidu ad SDK feed ad (not served): a plain ad with a price and no material (no title, image
// or video). Exposure is reported once the registered container is on screen; clicks on the click views report
// a click.
package com.baidu.mobads.sdk.api;

import android.view.View;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import standin.StandInAds;

/**
 * recordImpression and preloadVideoMaterial do nothing in this stub, unlike the SDK, which reports
 * an impression and fetches video material; biddingSuccess and biddingFail only store the price
 * instead of reporting the auction result.
 */
public class XAdNativeResponse implements NativeResponse {
    /** A plain ad opens a landing page (not a download). */
    public static final int ACTION_LANDING_PAGE = 1;

    private final int price;
    private String winPrice;
    private String lossPrice;

    XAdNativeResponse(int price) {
        this.price = price;
    }

    public void preloadVideoMaterial() {
    }

    @Override
    public String getECPMLevel() {
        return String.valueOf(price);
    }

    @Override
    public void biddingSuccess(String secondPrice) {
        winPrice = secondPrice;
    }

    @Override
    public void biddingFail(String winPrice, HashMap<String, Object> params) {
        lossPrice = winPrice;
    }

    @Override
    public int getStyleType() {
        return 0;
    }

    @Override
    public void registerViewForInteraction(View container, List<View> clickViews, List<View> creativeViews,
                                           final AdInteractionListener listener) {
        if (listener == null) {
            return;
        }
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onAdClick();
            }
        };
        if (clickViews != null) {
            for (View v : clickViews) {
                v.setOnClickListener(click);
            }
        }
        if (container != null) {
            StandInAds.onFirstAttach(container, new Runnable() {
                @Override
                public void run() {
                    listener.onADExposed();
                }
            });
        }
    }

    @Override
    public void recordImpression(View view) {
    }

    @Override
    public String getTitle() {
        return StandInAds.label(price);
    }

    @Override
    public String getDesc() {
        return "";
    }

    @Override
    public String getIconUrl() {
        return null;
    }

    @Override
    public String getImageUrl() {
        return null;
    }

    @Override
    public List<String> getMultiPicUrls() {
        return Collections.emptyList();
    }

    @Override
    public String getBaiduLogoUrl() {
        return null;
    }

    @Override
    public String getBrandName() {
        return "";
    }

    @Override
    public int getAdActionType() {
        return ACTION_LANDING_PAGE;
    }

    @Override
    public String getVideoUrl() {
        return null;
    }

    @Override
    public int getDuration() {
        return 0;
    }

    int price() {
        return price;
    }
}
