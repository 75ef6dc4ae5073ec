// Stand-in for the Tencent GDT self-rendered ad data (not served): a plain ad with a price and no material.
package com.qq.e.ads.nativ;

import java.util.HashMap;
import java.util.Map;

public class NativeUnifiedADData {
    private final int price;
    private int winPrice = -1;
    private int lossPrice = -1;
    private boolean destroyed;

    NativeUnifiedADData(int price) {
        this.price = price;
    }

    public int getECPM() {
        return price;
    }

    public String getECPMLevel() {
        return String.valueOf(price);
    }

    public Map<String, Object> getExtraInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("price", price);
        return map;
    }

    public void sendWinNotification(int price) {
        winPrice = price;
    }

    public void sendLossNotification(int price, int reason, String adnId) {
        lossPrice = price;
    }

    /** The plain ad has no material: a fixed title, the price as description, no pictures, no app. */
    public String getTitle() {
        return "Ad";
    }

    public String getDesc() {
        return "Ad " + price;
    }

    public String getIconUrl() {
        return null;
    }

    public String getImgUrl() {
        return null;
    }

    public java.util.List<String> getImgList() {
        return new java.util.ArrayList<>();
    }

    public boolean isAppAd() {
        return false;
    }

    /** 1: picture ad (2: video). */
    public int getAdPatternType() {
        return 1;
    }

    public void resume() {
    }

    public void destroy() {
        destroyed = true;
    }
}
