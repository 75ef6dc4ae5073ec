/*
 * Holds one image's bitmap together with its origin point, scale, start coordinates, frame index
 * and timestamp as public mutable fields.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Point;

public class ImageSpec {
    public Bitmap bitmap;
    public Point origin;
    public float scale;
    public float startX;
    public float startY;
    public int frameIndex;
    public long timestamp;
}
