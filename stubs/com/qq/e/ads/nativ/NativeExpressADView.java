// Stand-in for the Tencent GDT express (template) ad view (not served): the plain ad view; render reports
// success, and exposure is reported once it is on screen.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.qq.e.comm.pi.AdData;

import java.util.HashMap;
import java.util.Map;

import standin.StandInAds;

public class NativeExpressADView extends FrameLayout {
    private final int price;
    private final NativeExpressAD.NativeExpressADListener listener;
    private int winPrice = -1;
    private int lossPrice = -1;
    private boolean rendered;

    NativeExpressADView(Context context, int price, NativeExpressAD.NativeExpressADListener listener) {
        super(context);
        this.price = price;
        this.listener = listener;
    }

    public AdData getBoundData() {
        return new AdData() {
            @Override
            public int getECPM() {
                return price;
            }

            @Override
            public String getECPMLevel() {
                return String.valueOf(price);
            }
        };
    }

    public Map<String, Object> getExtraInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("price", price);
        return map;
    }

    public void render() {
        if (rendered) {
            return;
        }
        rendered = true;
        StandInAds.fill(this, price);
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onADClicked(NativeExpressADView.this);
            }
        });
        StandInAds.setShowing(this);
        StandInAds.post(new Runnable() {
            @Override
            public void run() {
                listener.onRenderSuccess(NativeExpressADView.this);
            }
        });
        StandInAds.onFirstAttach(this, new Runnable() {
            @Override
            public void run() {
                listener.onADExposure(NativeExpressADView.this);
            }
        });
    }

    /**
     * This stub only keeps the price; the SDK sends the bid result on to its server.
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
