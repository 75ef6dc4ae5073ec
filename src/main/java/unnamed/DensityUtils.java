package unnamed;

import android.content.res.Resources;

/**
 * dp to pixel conversion with the screen's density, and the user's font scale.
 */
public final class DensityUtils {
    private DensityUtils() {
    }

    /** Pixels of a dp length, rounded. */
    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int dp(float dp) {
        return dp2px(dp);
    }

    /** Pixels of a dp length, unrounded. */
    public static float dpToPx(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    /** The font size the user chose, as a factor (1 = normal). */
    public static float getFontScale() {
        return Resources.getSystem().getConfiguration().fontScale;
    }
}
