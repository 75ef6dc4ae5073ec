/*
 * Converts between pixels and density-independent pixels using the system display density, which
 * the static methods read on each call and an instance captures once in its constructor.
 */
package unnamed;

import android.content.res.Resources;

public class DisplayUnits {
    public static float pxToDp(int px) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        return px / density;
    }

    public static int dpToPx(float dp) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to nearest for non-negative values: 10 dp at
        // density 2.75 gives 27.5 + 0.5, cast to 28.
        return (int) (dp * density + 0.5f);
    }

    /**
     * Read once, so the scaled methods keep using the density seen at construction.
     */
    public float density;

    public DisplayUnits() {
        density = Resources.getSystem().getDisplayMetrics().density;
    }

    public float pxToDpScaled(int px) {
        return px / density;
    }

    public int dpToPxScaled(float dp) {
        return (int) (dp * density + 0.5f);
    }
}
