// Stand-in for AndroidPicker's wheel view (com.github.gzuliyujiang.wheelview, not served in this version/package):
// the listener of a WheelView. Its methods carry the names the app's listener implements.
package com.github.gzuliyujiang.wheelview.contract;

import com.github.gzuliyujiang.wheelview.widget.WheelView;

public interface OnWheelChangedListener {
    /** The wheel scrolled by offset pixels from its selected item. */
    void VRB(WheelView view, int offset);

    /** The wheel settled on the item at position. */
    void Gzk(WheelView view, int position);

    /** The scroll state changed (WheelView.SCROLL_STATE_*). */
    void Xaq(WheelView view, int state);

    /** A cyclic wheel went once round. */
    void VrWC(WheelView view);
}
