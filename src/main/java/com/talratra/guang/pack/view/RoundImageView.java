/*
 * Clips the normal image drawing to a circle or to a rounded rectangle with its own radius at each
 * corner. The clip is rebuilt on every draw from the current size. With zero size, or with no
 * rounding set, it draws as a plain ImageView.
 */
package com.talratra.guang.pack.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 圆形或圆角的 ImageView：自动圆形（按短边），统一圆角，或四个角各自的圆角（像素）。
 */
public class RoundImageView extends AppCompatImageView {

    private boolean autoCircle;
    private float topLeft;
    private float topRight;
    private float bottomRight;
    private float bottomLeft;
    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();

    public RoundImageView(Context context) {
        super(context);
    }

    /** 按短边裁成圆形 */
    public void setAutoCircle(boolean autoCircle) {
        this.autoCircle = autoCircle;
        invalidate();
    }

    /** 四个角相同的圆角 */
    public void setCusCorner(int radius) {
        setCusCorner(radius, radius, radius, radius);
    }

    /** 四个角各自的圆角 */
    public void setCusCorner(int topLeft, int bottomRight, int topRight, int bottomLeft) {
        // Negative radii are clamped to 0, so a call with -5 leaves that corner square.
        this.topLeft = Math.max(0, topLeft);
        this.bottomRight = Math.max(0, bottomRight);
        this.topRight = Math.max(0, topRight);
        this.bottomLeft = Math.max(0, bottomLeft);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        // Skips clipping entirely when there is nothing to round or no area to clip.
        if (width <= 0 || height <= 0 || (!autoCircle && topLeft == 0 && topRight == 0 && bottomRight == 0 && bottomLeft == 0)) {
            super.onDraw(canvas);
            return;
        }
        clipPath.reset();
        bounds.set(0, 0, width, height);
        if (autoCircle) {
            // Radius is half the shorter side. A 200×100 view gets a circle of radius 50 centred
            // at (100, 50), which crops the longer side.
            clipPath.addCircle(width / 2f, height / 2f, Math.min(width, height) / 2f, Path.Direction.CW);
        } else {
            // Path.addRoundRect takes x and y radii in pairs, clockwise from top-left: top-left,
            // top-right, bottom-right, bottom-left.
            clipPath.addRoundRect(bounds, new float[]{topLeft, topLeft, topRight, topRight,
                    bottomRight, bottomRight, bottomLeft, bottomLeft}, Path.Direction.CW);
        }
        // Save and restore keep the clip from applying to anything drawn on this canvas after the
        // image.
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
