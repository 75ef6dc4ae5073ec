/*
 * Contract for content that draws itself onto a Canvas under a parent matrix and alpha, and
 * reports its bounds.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

public interface Content2 extends ContentBase {
    void drawLayer(Canvas canvas, Matrix parentMatrix, int parentAlpha);

    void computeBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents);
}
