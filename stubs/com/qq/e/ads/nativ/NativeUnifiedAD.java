// Stand-in for the Tencent GDT self-rendered ad loader (not served): loadData reports one plain ad at the price
// standin.StandInAds holds for the position id, or no fill. The callers pass (appId, posId, listener).
package com.qq.e.ads.nativ;

import com.qq.e.comm.util.AdError;

import java.util.Collections;

import standin.StandInAds;

public class NativeUnifiedAD {
    private final String posId;
    private final NativeADUnifiedListener listener;

    public NativeUnifiedAD(String appId, String posId, NativeADUnifiedListener listener) {
        this(appId, posId, listener, null);
    }

    public NativeUnifiedAD(String appId, String posId, NativeADUnifiedListener listener, String token) {
        this.posId = posId;
        this.listener = listener;
    }

    public void loadData(int count) {
        StandInAds.post(new Runnable() {
            @Override
            public void run() {
                int p = StandInAds.fill(posId);
                if (p == StandInAds.NO_FILL) {
                    listener.onNoAD(new AdError(AdError.NO_AD, "no ad"));
                    return;
                }
                listener.onADLoaded(Collections.singletonList(new NativeUnifiedADData(p)));
            }
        });
    }
}
