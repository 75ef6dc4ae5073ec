// Stand-in for the Baidu ad SDK content (CPU) view (not served): a plain view; it is only passed around as a type.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.widget.RelativeLayout;

public class CpuAdView extends RelativeLayout {
    public CpuAdView(Context context) {
        super(context);
    }
}
