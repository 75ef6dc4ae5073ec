/*
 * Draws a rounded stroke over the children after they draw. It colours the stroke with one of the
 * stored colour groups, picked by the view's drawing time in whole seconds. Setting colours or the
 * style only stores the value and asks for a redraw.
 */
package com.talratra.guang.pack.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 广告卡片外圈的跑马灯描边：样式、单组或多组渐变色
 */
public class AdMarqueeView extends FrameLayout {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int style;
    private int[][] colorGroups;

    public AdMarqueeView(Context context) {
        this(context, null);
    }

    public AdMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // ViewGroups start with the no-draw flag set; clearing it lets the view take part in
        // drawing.
        setWillNotDraw(false);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4f);
    }

    public void setAdMarqueeViewStyle(int style) {
        this.style = style;
        invalidate();
    }

    public void setColors(int[] colors) {
        // A single array becomes a list of one group, so the draw path only handles groups.
        this.colorGroups = new int[][]{colors};
        invalidate();
    }

    public void setMultiColors(int[]... colors) {
        this.colorGroups = colors;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children are drawn first, so the stroke lies on top of them.
        super.dispatchDraw(canvas);
        if (colorGroups == null || colorGroups.length == 0 || getWidth() == 0) {
            return;
        }
        // Group index is whole seconds of drawing time modulo the group count. With 3 groups at
        // 7500 ms, 7 % 3 picks group 1. The choice is made again only on each redraw.
        int[] colors = colorGroups[(int) ((getDrawingTime() / 1000) % colorGroups.length)];
        // LinearGradient needs at least two colours, so one colour is drawn solid and an empty
        // group draws with colour 0.
        if (colors.length < 2) {
            paint.setShader(null);
            paint.setColor(colors.length == 1 ? colors[0] : 0);
        } else {
            paint.setShader(new LinearGradient(0, 0, getWidth(), getHeight(), colors, null, Shader.TileMode.CLAMP));
        }
        // Insetting by 2 px, half the 4 px stroke width, keeps the whole stroke inside the view's
        // bounds.
        rect.set(2f, 2f, getWidth() - 2f, getHeight() - 2f);
        canvas.drawRoundRect(rect, 16f, 16f, paint);
    }
}
