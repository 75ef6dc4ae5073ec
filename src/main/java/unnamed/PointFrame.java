/*
 * Plain mutable holder for one drawable frame: bitmap, source id, scale, alpha, anchor and offset
 * points, and a timestamp.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Point;

public class PointFrame {
    public Bitmap bitmap;
    public int sourceId;
    public float scaleX,scaleY,alpha;
    public Point anchorPoint;
    public Point offsetPoint;
    public long timestamp;
}
