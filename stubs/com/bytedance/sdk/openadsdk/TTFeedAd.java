// Stand-in for the Pangle (CSJ) feed ad (not served): carries the price; the plain ad has no material.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class TTFeedAd {
    private final Context context;
    private final int price;
    private boolean destroyed;

    TTFeedAd(Context context, int price) {
        this.context = context;
        this.price = price;
    }

    public Map<String, Object> getMediaExtraInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("price", price);
        return map;
    }

    // The plain ad has no material: no title, description or source.
    public String getTitle() {
        return null;
    }

    public String getDescription() {
        return null;
    }

    public String getSource() {
        return null;
    }

    public android.view.View getAdView() {
        return standin.StandInAds.plainView(context, price);
    }

    public void destroy() {
        destroyed = true;
    }
}
