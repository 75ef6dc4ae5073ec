package unnamed;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Places drawables on the calendar.
 */
public final class DrawableUtils {
    private DrawableUtils() {
    }

    /** Bounds of the drawable at its own size, centred on (centerX, centerY). */
    public static Rect getDrawableBounds(int centerX, int centerY, Drawable drawable) {
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        int left = centerX - width / 2;
        int top = centerY - height / 2;
        return new Rect(left, top, left + width, top + height);
    }
}
