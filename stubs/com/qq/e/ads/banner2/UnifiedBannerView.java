// Stand-in for the Tencent GDT banner view (not served): loadAD fills the view with the plain ad at the price
// standin.StandInAds holds for the position id, or reports no fill; exposure is reported once it is on screen.
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.Map;

import standin.StandInAds;

public class UnifiedBannerView extends FrameLayout {
    private final String posId;
    private final UnifiedBannerADListener listener;
    private int price = StandInAds.NO_FILL;
    private int winPrice = -1;
    private int lossPrice = -1;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        this(activity, posId, listener, null, null);
    }

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener,
                             Map<String, String> params, String token) {
        super(activity);
        this.posId = posId;
        this.listener = listener;
    }

    /**
     * The interval is ignored in this stub, so the banner never rotates itself, while the GDT
     * banner reloads on the given interval.
     */
    public void setRefresh(int seconds) {
    }

    public void loadAD() {
        StandInAds.post(new Runnable() {
            @Override
            public void run() {
                int p = StandInAds.fill(posId);
                if (p == StandInAds.NO_FILL) {
                    listener.onNoAD(new AdError(AdError.NO_AD, "no ad"));
                    return;
                }
                price = p;
                StandInAds.fill(UnifiedBannerView.this, price);
                setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onADClicked();
                    }
                });
                StandInAds.setShowing(UnifiedBannerView.this);
                listener.onADReceive();
                StandInAds.onFirstAttach(UnifiedBannerView.this, new Runnable() {
                    @Override
                    public void run() {
                        listener.onADExposure();
                    }
                });
            }
        });
    }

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

    /**
     * This only records the price in this stub; the SDK reports the winning bid to its ad server.
     */
    public void sendWinNotification(int price) {
        winPrice = price;
    }

    public void sendLossNotification(int price, int reason, String adnId) {
        lossPrice = price;
    }

    public void destroy() {
        removeAllViews();
        StandInAds.remove(this);
    }
}
