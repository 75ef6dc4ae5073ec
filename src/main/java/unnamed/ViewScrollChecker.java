package unnamed;

import android.view.View;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ScrollView;

import androidx.core.view.NestedScrollingChild;
import androidx.core.view.ScrollingView;

/**
 * Whether a view scrolls its own content (then a touch goes to it, not to its children).
 */
public final class ViewScrollChecker {
    private ViewScrollChecker() {
    }

    public static boolean isScrollable(View view) {
        return view instanceof AbsListView
                || view instanceof ScrollView
                || view instanceof ScrollingView
                || view instanceof WebView
                || view instanceof NestedScrollingChild;
    }

    /** Whether the children of the view are left out of the touch search. */
    public static boolean shouldSkipChildren(View view) {
        return isScrollable(view);
    }
}
