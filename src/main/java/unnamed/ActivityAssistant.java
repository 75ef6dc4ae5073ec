package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 全屏（沉浸式）页面中 adjustResize 不生效：软键盘弹出时把页面内容的高度调整为可见区域的高度，
 * 使网页中的输入框不被键盘挡住。
 */
public class ActivityAssistant {

    private final View contentChild;
    private final ViewGroup.LayoutParams childLayoutParams;
    private int usableHeightPrevious;

    public ActivityAssistant(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        contentChild = content.getChildCount() > 0 ? content.getChildAt(0) : null;
        childLayoutParams = contentChild != null ? contentChild.getLayoutParams() : null;
        if (contentChild != null) {
            contentChild.getViewTreeObserver().addOnGlobalLayoutListener(this::possiblyResizeChildOfContent);
        }
    }

    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        if (usableHeightNow == usableHeightPrevious || childLayoutParams == null) {
            return;
        }
        int usableHeightSansKeyboard = contentChild.getRootView().getHeight();
        int heightDifference = usableHeightSansKeyboard - usableHeightNow;
        if (heightDifference > usableHeightSansKeyboard / 4) {
            // 键盘弹出
            childLayoutParams.height = usableHeightSansKeyboard - heightDifference;
        } else {
            // 键盘收起
            childLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        contentChild.requestLayout();
        usableHeightPrevious = usableHeightNow;
    }

    private int computeUsableHeight() {
        Rect r = new Rect();
        contentChild.getWindowVisibleDisplayFrame(r);
        return r.bottom;
    }
}
