/*
 * Callbacks for the life of an XPopup BasePopupView: creation, showing, shown, dismissing and
 * dismissed. Further callbacks report touch, state change and scroll, and onBackPressed lets the
 * listener consume the back key.
 */
package unnamed;

import com.lxj.xpopup.core.BasePopupView;

/**
 * Description: 提供关于弹窗的监听
 */
public interface PopupListener {
    void onCreated(BasePopupView popupView);

    void onShowing(BasePopupView popupView);

    void onShown(BasePopupView popupView);

    void onDismissing(BasePopupView popupView);

    void onDismissed(BasePopupView popupView);

    void onTouch(BasePopupView popupView);

    /**
     * 当点击back按键时回调，用于拦截事件
     * @return true:拦截了back键事件
     */
    boolean onBackPressed(BasePopupView popupView);

    void onStateChanged(BasePopupView popupView, int newState);

    void onScroll(BasePopupView popupView, int scrollOffset, float relativeOffset, boolean isScrollUp);
}
