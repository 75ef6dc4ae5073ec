// Stand-in for XPopup (com.lxj.xpopup, not served in this version/package): the base view of a popup, named by the
// project's popup listener.
package com.lxj.xpopup.core;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public abstract class BasePopupView extends FrameLayout {
    public BasePopupView(@NonNull Context context) {
        super(context);
    }
}
