/*
 * Drawable that fills the canvas with white and draws its text centered horizontally and
 * vertically in its bounds. A single Paint holds the size, alpha and color filter. Centered
 * alignment lets the x coordinate be the bounds' center.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TextDrawable extends Drawable {

    public String text;
    public Paint paint;

    public TextDrawable(float textSize) {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();
        // drawColor fills the whole clip area, not only the bounds.
        canvas.drawColor(Color.WHITE);
        canvas.drawText(text, bounds.centerX(), getBaselineY(bounds.centerY()), paint);
    }

    // Baseline that centers the text vertically around the given y.
    public final float getBaselineY(float rectCenterY) {
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        float fontHeight = fontMetrics.bottom - fontMetrics.top;
        // Example: with top -40, bottom 10 and center 100, the height is 50 and the baseline is
        // 100 - 25 + 40 = 115. The text then spans 75..125, centered on 100.
        return rectCenterY - (fontHeight / 2) - fontMetrics.top;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    @SuppressLint("WrongConstant")
    public int getOpacity() {
        return 0;
    }
}
