/*
 * Draws one hourly cell of a temperature line chart: a dot at this cell's temperature and, on each
 * side, half of the segment to a neighbour, with a gradient fill beneath. Each half starts at the
 * cell edge at the average height of the two temperatures, so adjacent cells meet there. setData
 * stores values and colors and invalidates, onDraw converts temperatures to heights with
 * getYForTemp, and onSizeChanged rebuilds the fill gradient. The nextTemp half is drawn on the
 * left and the preTemp half on the right.
 */
package com.quaronia.weather.ui.widget.weather;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SizeUtils;

import me.jessyan.autosize.AutoSize;

import unnamed.StringDecoder;

public class HourlyTemperatureChartView extends View {
    public boolean isYesterday = false;
    public boolean isToday = false;
    public Paint linePaint, dotPaint, textPaint;
    public Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public DashPathEffect dashEffect;
    public Path fillPath = new Path();

    public int verticalOffset = SizeUtils.dp2px(0);

    /**
     * Defaults of 1 and 0 keep the divisor in getYForTemp non-zero before setData runs.
     */
    public int maxTemp = 1;
    public int minTemp = 0;
    public int temp = 0;
    public int preTemp = 0;
    public int nextTemp = 0;
    public int position = 0;
    /**
     * These three are replaced by dp values in the constructor.
     */
    public int pointRadius = 8;
    public int topMargin = 20;
    public int bottomMargin = 5;
    public LinearGradient gradient;
    public String lineColor;

    /**
     * Pixel y of this cell's dot, recomputed in every onDraw.
     */
    public int currentY;

    public HourlyTemperatureChartView(Context context) {
        this(context, null);
    }

    public HourlyTemperatureChartView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public HourlyTemperatureChartView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet);
        this.pointRadius = SizeUtils.dp2px(4);
        this.topMargin = SizeUtils.dp2px(10.0f);
        this.bottomMargin = SizeUtils.dp2px(5.0f);
        this.dotPaint = new Paint();
        this.dashEffect = new DashPathEffect(new float[]{SizeUtils.dp2px(4.0f), SizeUtils.dp2px(4.0f)}, 0.0f);
        Paint paint = new Paint();
        this.linePaint = paint;
        paint.setStrokeWidth(SizeUtils.dp2px(2.0f));
        this.linePaint.setAntiAlias(true);
        this.linePaint.setStyle(Paint.Style.FILL);
        this.dotPaint.setColor(Color.parseColor(StringDecoder.decode("", "")));
        this.dotPaint.setStyle(Paint.Style.FILL);
        this.dotPaint.setAntiAlias(true);
        this.textPaint = new Paint();
        this.textPaint.setAntiAlias(true);
        this.textPaint.setStyle(Paint.Style.FILL);
        this.textPaint.setStyle(Paint.Style.FILL);
        this.textPaint.setTextSize(SizeUtils.dp2px(12.0f));
        this.textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * colorStr must be a string Color.parseColor accepts; it is parsed here and again for the
     * inner dot in every onDraw. isToday dashes the left half and isYesterday the right half.
     */
    public final void setData(boolean isYesterday, boolean isToday, String colorStr, int maxTemp, int minTemp, int nextTemp, int temp, int preTemp, int pos) {
        this.isYesterday = isYesterday;
        this.isToday = isToday;
        this.nextTemp = nextTemp;
        this.maxTemp = maxTemp;
        this.minTemp = minTemp;
        this.temp = temp;
        this.preTemp = preTemp;
        position = pos;
        lineColor = colorStr;
        this.dotPaint.setColor(Color.parseColor(colorStr));
        this.linePaint.setColor(Color.parseColor(colorStr));
        fillPaint.setStyle(Paint.Style.FILL);
        if (ActivityUtils.getTopActivity() != null) {
            AutoSize.autoConvertDensity(ActivityUtils.getTopActivity(), 360, true);
        }
        invalidate();
    }

    /**
     * Integer linear mapping from temperature to height. Example: height 100, pointRadius 4,
     * topMargin 10, bottomMargin 5, range 10 to 20 and temp 15 give 96 - 86 * 5 / 10 - 5 = 48. The
     * maximum maps to 5 and the minimum to 91. The division truncates.
     */
    public final int getYForTemp(int temp) {
        try {
            int bottomY = getHeight() - this.pointRadius;
            int drawHeight = getHeight() - this.topMargin - this.pointRadius;
            // 最高温与最低温相同时除零，返回 0
            return bottomY - (drawHeight - this.verticalOffset * 3) * (temp - this.minTemp) / (this.maxTemp - this.minTemp)
                    - this.bottomMargin - this.verticalOffset;
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        currentY = getYForTemp(temp);

        // 888 表示该侧没有相邻温度，不画连线
        if (nextTemp != 888) {
            // Average of the two heights, so this half meets the neighbour's half at the shared
            // edge; heights 40 and 60 give 50.
            int startY = (((getYForTemp(nextTemp) + currentY) / 2) + verticalOffset);
            int width = getWidth();
            int halfWidth = width / 2;
            float centerX = halfWidth;
            int pointY = currentY + verticalOffset;
            float centerY = pointY;
            if (isToday) {
                linePaint.setPathEffect(dashEffect);
            } else {
                linePaint.setPathEffect(null);
            }
            canvas.drawLine(0.0f, startY, centerX, centerY, linePaint);

            // The fill runs under the half line down to the bottom edge and is colored by the
            // shader from onSizeChanged.
            fillPath.reset();
            fillPath.lineTo(0.0f, startY);
            fillPath.lineTo(centerX, centerY);
            fillPath.lineTo(centerX, getHeight());
            fillPath.lineTo(0.0f, getHeight());
            fillPath.lineTo(0.0f, startY);
            canvas.drawPath(fillPath, fillPaint);
        }

        if (preTemp != 888) {
            int halfWidth = getWidth() / 2;
            float centerX = halfWidth;
            int offset = verticalOffset;
            int pointY = currentY + offset;
            float centerY = pointY;
            int width = getWidth();
            float right = width;
            int yForTemp = (((getYForTemp(this.preTemp) + this.currentY) / 2) + offset);
            float endY = yForTemp;
            if (this.isYesterday) {
                this.linePaint.setPathEffect(this.dashEffect);
            } else {
                this.linePaint.setPathEffect(null);
            }
            canvas.drawLine(centerX, centerY, right, endY, this.linePaint);

            fillPath.reset();
            fillPath.lineTo(centerX, centerY);
            fillPath.lineTo(right, endY);
            fillPath.lineTo(right, getHeight());
            fillPath.lineTo(centerX, getHeight());
            fillPath.lineTo(centerX, centerY);
            canvas.drawPath(fillPath, fillPaint);
        }

        currentY = getYForTemp(temp) + verticalOffset;
        int dotX = getWidth() / 2;
        // A 5dp outer dot in a fixed color, then a 2dp inner dot in the line color on top, which
        // also leaves dotPaint set back to the line color.
        this.dotPaint.setColor(Color.parseColor(StringDecoder.decode("", "")));
        canvas.drawCircle((float) dotX, (float) this.currentY, (float) SizeUtils.dp2px(5.0f), this.dotPaint);
        this.dotPaint.setColor(Color.parseColor(this.lineColor));
        canvas.drawCircle((float) dotX, (float) this.currentY, (float) SizeUtils.dp2px(2.0f), this.dotPaint);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Vertical gradient with the first color at the bottom edge and the second at the top. It
        // depends on h, so it is rebuilt on every size change.
        gradient = new LinearGradient(0, h, 0, 0, Color.parseColor(StringDecoder.decode("", "")),
                Color.parseColor(StringDecoder.decode("", "")), Shader.TileMode.CLAMP);
        fillPaint.setShader(gradient);
    }
}
