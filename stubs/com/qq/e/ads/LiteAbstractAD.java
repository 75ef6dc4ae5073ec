// Stand-in for the Tencent GDT ad SDK base ad (not served): the price of a loaded ad and the bid notices.
package com.qq.e.ads;

import java.util.HashMap;
import java.util.Map;

import standin.StandInAds;

public abstract class LiteAbstractAD {
    protected int price = StandInAds.NO_FILL;
    private int winPrice = -1;
    private int lossPrice = -1;

    public int getECPM() {
        return price;
    }

    public String getECPMLevel() {
        return price < 0 ? "" : String.valueOf(price);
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
}
