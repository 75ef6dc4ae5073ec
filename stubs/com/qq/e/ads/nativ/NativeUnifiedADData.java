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

    public void resume() {
    }

    public void destroy() {
        destroyed = true;
    }
}
