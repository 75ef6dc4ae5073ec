package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Focus and layout listeners of views.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** Makes the view focusable in touch mode and gives it the focus. */
    public static void focusView(View view) {
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
    }

    public static void addGlobalLayoutListener(View view, ViewTreeObserver.OnGlobalLayoutListener listener) {
        view.getViewTreeObserver().addOnGlobalLayoutListener(listener);
    }
}
