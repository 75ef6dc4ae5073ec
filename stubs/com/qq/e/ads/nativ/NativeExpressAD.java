// Stand-in for the Tencent GDT express (template) ad loader (not served): loadAD reports one plain ad view at
// the price standin.StandInAds holds for the position id, or no fill.
package com.qq.e.ads.nativ;

import android.content.Context;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.util.AdError;

import java.util.Collections;
import java.util.List;

import standin.StandInAds;

public class NativeExpressAD {
    public interface NativeExpressADListener {
        void onNoAD(AdError error);

        void onADLoaded(List<NativeExpressADView> views);

        void onRenderFail(NativeExpressADView view);

        void onRenderSuccess(NativeExpressADView view);

        void onADExposure(NativeExpressADView view);

        void onADClicked(NativeExpressADView view);

        void onADClosed(NativeExpressADView view);

        void onADLeftApplication(NativeExpressADView view);
    }

    private final Context context;
    private final String posId;
    private final NativeExpressADListener listener;

    public NativeExpressAD(Context context, ADSize size, String posId, NativeExpressADListener listener) {
        this(context, size, posId, listener, null);
    }

    public NativeExpressAD(Context context, ADSize size, String posId, NativeExpressADListener listener, String token) {
        this.context = context;
        this.posId = posId;
        this.listener = listener;
    }

    public void setVideoOption(VideoOption option) {
    }

    /**
     * The count is ignored in this stub: at most one view is ever reported, where the SDK may
     * return up to count ads.
     */
    public void loadAD(int count) {
        StandInAds.post(new Runnable() {
            @Override
            public void run() {
                int p = StandInAds.fill(posId);
                if (p == StandInAds.NO_FILL) {
                    listener.onNoAD(new AdError(AdError.NO_AD, "no ad"));
                    return;
                }
                List<NativeExpressADView> views = Collections.singletonList(new NativeExpressADView(context, p, listener));
                listener.onADLoaded(views);
            }
        });
    }
}
