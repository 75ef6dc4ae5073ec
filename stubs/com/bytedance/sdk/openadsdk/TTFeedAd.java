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

    public void destroy() {
        destroyed = true;
    }
}
