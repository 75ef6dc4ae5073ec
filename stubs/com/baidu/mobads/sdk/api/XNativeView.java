// Stand-in for the Baidu ad SDK video view (not served): render shows the plain ad of its item.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.widget.FrameLayout;

import standin.StandInAds;

/**
 * The progress-bar setters are ignored, since the plain ad plays no video.
 */
public class XNativeView extends FrameLayout {
    private NativeResponse item;

    public XNativeView(Context context) {
        super(context);
    }

    public void setShowProgress(boolean show) {
    }

    public void setProgressBarColor(int color) {
    }

    public void setProgressBackgroundColor(int color) {
    }

    public void setProgressHeightInDp(int height) {
    }

    public void setNativeItem(NativeResponse item) {
        this.item = item;
    }

    public void render() {
        if (item == null) {
            return;
        }
        int price;
        try {
            price = Integer.parseInt(item.getECPMLevel());
        } catch (NumberFormatException e) {
            price = 0;
        }
        StandInAds.fill(this, price);
    }
}
