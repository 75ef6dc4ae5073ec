/*
 * Draws a 270° air-quality gauge: a translucent round-ended track, major and minor ticks, two
 * rings of text labels, a sweep-gradient progress arc, and a translucent wedge that turns with the
 * progress end. setContentSweepAngle converts an AQI reading to degrees through aqiToAngle, stores
 * it in sweepAngle and requests a redraw. onDraw then paints the layers in a fixed order. The
 * centre and the shaders built from it are set up in onMeasure, so drawing relies on a measure
 * pass having run first.
 */
package com.quaronia.weather.ui.widget.weather;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;

import unnamed.StringDecoder;

/**
 * Angles follow the Canvas convention of degrees clockwise from the positive x axis, so the gauge
 * runs from 135° at lower left, over the top, to 405° (45°) at lower right.
 */
public class AqiProgressBarB extends View {

    /**
     * AQI units per degree for each band (200/180, 100/45, 200/45), so 0–200 fills 180°, 200–300
     * the next 45° and 300–500 the last 45°.
     */
    public final float scaleLow = 1.1111112f;
    public final float scaleMid = 2.2222223f;
    public final float scaleHigh = 4.4444447f;

    /**
     * Only used to push the centre down from the top of the view; see onMeasure.
     */
    public final int innerRadius = SizeUtils.dp2px(42f);

    /**
     * Field initialisers run before each constructor body, so these sizes are already set when
     * initPaints reads them.
     */
    public final int radius = SizeUtils.dp2px(122f);
    public final int strokeWidth = SizeUtils.dp2px(18f);
    public final int progressStrokeWidth = SizeUtils.dp2px(12f);
    public final int tickStrokeWidth = SizeUtils.dp2px(18f);

    public final float baseOffset = 0;

    public Paint progressPaint;
    public Paint progressCapPaint;
    public Paint trackPaint;
    public Paint majorTickPaint;
    public Paint minorTickPaint;
    public Paint labelPaint;
    public Paint valuePaint;
    public Paint fillPaint;
    public PointF center;

    public int textSizePx;
    /**
     * Progress in degrees, 0 to 270, written only by setContentSweepAngle and read by both the
     * progress arc and the indicator rotation.
     */
    public float sweepAngle = 0;
    public final float totalSweep = 270;

    public int[] sweepColors;
    public int[] linearColors;
    public int[] radialColors;

    /**
     * These are fractions of a full 360° turn of the SweepGradient, not of the 270° gauge,
     * measured from the rotated zero set in drawProgressArcs.
     */
    public float[] sweepPositions;
    public float[] shaderStops;
    public float[] radialPositions;
    public RadialGradient radialShader;
    public LinearGradient linearShader;

    public AqiProgressBarB(Context context) {
        super(context);
        initPaints();
    }

    public AqiProgressBarB(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public AqiProgressBarB(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    public final void initPaints() {
        textSizePx = (int) (SizeUtils.sp2px(14) * 1.0F);

        // 轨道背景（半透明白色）
        trackPaint = new Paint();
        trackPaint.setColor(0x66FFFFFF);
        trackPaint.setAntiAlias(true);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(strokeWidth);
        trackPaint.setStrokeCap(Paint.Cap.ROUND); // 首尾圆角

        // 使用扫描渐变绘制分段颜色
        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(progressStrokeWidth);
        // BUTT keeps the moving end square; the rounded start comes from progressCapPaint drawing
        // a 1° piece over it.
        progressPaint.setStrokeCap(Paint.Cap.BUTT);

        progressCapPaint = new Paint();
        progressCapPaint.setAntiAlias(true);
        progressCapPaint.setStyle(Paint.Style.STROKE);
        progressCapPaint.setStrokeWidth(progressStrokeWidth);
        progressCapPaint.setStrokeCap(Paint.Cap.ROUND);

        // 粗刻度
        majorTickPaint = new Paint();
        majorTickPaint.setColor(0x66FFFFFF);
        majorTickPaint.setAntiAlias(true);
        majorTickPaint.setStyle(Paint.Style.STROKE);
        majorTickPaint.setStrokeWidth(tickStrokeWidth);
        majorTickPaint.setStrokeCap(Paint.Cap.BUTT);

        // 细刻度
        minorTickPaint = new Paint();
        minorTickPaint.setColor(0x66FFFFFF);
        minorTickPaint.setAntiAlias(true);
        minorTickPaint.setStyle(Paint.Style.STROKE);
        minorTickPaint.setStrokeWidth(SizeUtils.dp2px(10));
        minorTickPaint.setStrokeCap(Paint.Cap.BUTT);

        // 刻度值文字
        labelPaint = new Paint();
        labelPaint.setColor(0xB3FFFFFF);
        labelPaint.setAntiAlias(true);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setTextSize(SizeUtils.dp2px(12));

        // 刻度值文字
        valuePaint = new Paint();
        valuePaint.setColor(0xB3FFFFFF);
        valuePaint.setAntiAlias(true);
        valuePaint.setTextSize(textSizePx);

        fillPaint = new Paint();
        fillPaint.setColor(Color.WHITE);
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);

        sweepColors = new int[]{
                0xFF52E2A4,
                0xFFF4CD5F,
                0xFFFF9F50,
                0xFFFF5D5D
        };

        sweepPositions = new float[]{
                0.0f,
                0.22f,
                0.44f,
                0.67f
        };

        linearColors = new int[]{
                0x00FFFFFF,
                0x80FFFFFF
        };
        // Fractions of the way from the linear shader's start point to its end: transparent up to
        // halfway, rising to half-opaque white at 70%, and clamped after that.
        shaderStops = new float[]{
                0.50f,
                0.70f
        };

        radialColors = new int[]{
                0x00FFFFFF,
                0xCCFFFFFF
        };

        radialPositions = new float[]{
                0f, 1f
        };
    }

    /**
     * Rotating by sweepAngle moves the 95°–135° wedge so it covers the 40° behind the progress
     * end; with sweepAngle 90 it spans 185°–225°, ending at 135 + 90.
     */
    public final void drawIndicator(Canvas canvas) {
        canvas.save();
        // 让扇形跟着进度转
        canvas.rotate(sweepAngle, center.x, center.y);

        float cx = center.x;
        float cy = center.y;
        float startAngle = 95f;
        float angle = 40;
        float sweep = angle;

        // 绘制渐变扇形填充
        fillPaint.setShader(linearShader);

        // The oval reaches the outer edge of the progress stroke, and useCenter true closes the
        // arc into a slice to the centre.
        canvas.drawArc(
                cx - radius - progressStrokeWidth / 2.0f,
                cy - radius - progressStrokeWidth / 2.0f,
                cx + radius + progressStrokeWidth / 2.0f,
                cy + radius + progressStrokeWidth / 2.0f,
                startAngle, sweep,
                true, // 封闭到圆心，形成扇形
                fillPaint
        );

        // A 2° slice just past the progress end, filled with the radial gradient, fades from
        // transparent at the centre to 0xCC white at the rim, giving a narrow bright line.
        fillPaint.setShader(radialShader);
        canvas.drawArc(
                cx - radius - progressStrokeWidth / 2.0f,
                cy - radius - progressStrokeWidth / 2.0f,
                cx + radius + progressStrokeWidth / 2.0f,
                cy + radius + progressStrokeWidth / 2.0f,
                startAngle + 40, 2,
                true, // 封闭到圆心，形成扇形
                fillPaint
        );

        canvas.restore();

    }

    /**
     * Places seven decoded strings at the seven major-tick angles, on a circle inside the track
     * and ticks, pulled in by one further text ascent.
     */
    public final void drawLabels(Canvas canvas) {
        float topPadding = Math.abs(labelPaint.getFontMetrics().ascent);
        float leftPadding = labelPaint.measureText(StringDecoder.decode("", ""));
        // With radius 122dp, stroke 18dp and tick 18dp, this circle sits at 122 − 9 − 18 = 95dp
        // minus the ascent.
        float labelRadius = radius - strokeWidth / 2.0f - tickStrokeWidth - topPadding;
        // 45° 方向上的水平、垂直偏移
        float dx = (float) (Math.cos(Math.PI / 4) * labelRadius);
        float dy = (float) (Math.sin(Math.PI / 4) * labelRadius);

        // Shifted left by half of leftPadding and down by half the ascent.
        canvas.drawText(StringDecoder.decode("", ""),
                center.x - dx - leftPadding / 2,
                center.y + dy + topPadding / 2, labelPaint);

        canvas.save();
        // Each side label is rotated about its own anchor, so with centre alignment it turns in
        // place; 270 here is a quarter turn counter-clockwise.
        canvas.rotate(270, center.x - labelRadius, center.y);
        canvas.drawText(StringDecoder.decode("", ""), center.x - labelRadius, center.y, labelPaint);
        canvas.restore();

        canvas.save();
        canvas.rotate(320, center.x - dx, center.y - dy);
        canvas.drawText(StringDecoder.decode("", ""), center.x - dx, center.y - dy, labelPaint);
        canvas.restore();

        canvas.drawText(StringDecoder.decode("", ""), center.x, center.y - labelRadius, labelPaint);

        canvas.save();
        canvas.rotate(45, center.x + dx, center.y - dy);
        canvas.drawText(StringDecoder.decode("", ""), center.x + dx, center.y - dy, labelPaint);
        canvas.restore();

        canvas.save();
        canvas.rotate(90, center.x + labelRadius, center.y);
        canvas.drawText(StringDecoder.decode("", ""), center.x + labelRadius, center.y, labelPaint);
        canvas.restore();

        // The lower-right label is moved right by a third of leftPadding2, not by half.
        float leftPadding2 = labelPaint.measureText(StringDecoder.decode("", ""));
        canvas.drawText(StringDecoder.decode("", ""), center.x + dx + leftPadding2 / 3,
                center.y + dy + topPadding / 2, labelPaint);
    }

    /**
     * Draws seven 1° major ticks at 135° + i·45°, up to 405°, and nine 0.5° minor ticks every 4.5°
     * in each gap, 54 in all.
     */
    public final void drawTicks(Canvas canvas) {
        // The major oval is inset 0.9 stroke widths and the minor oval 0.8. Each stroke is centred
        // on its oval, so the two sets have different inner and outer edges.
        float bigTickLeft = center.x - radius + strokeWidth * 0.9f;
        float bigTickTop = center.y - radius + strokeWidth * 0.9f;
        float bigTickRight = center.x + radius - strokeWidth * 0.9f;
        float bigTickBottom = center.y + radius - strokeWidth * 0.9f;

        float smallTickLeft = center.x - radius + strokeWidth * 0.8f;
        float smallTickTop = center.y - radius + strokeWidth * 0.8f;
        float smallTickRight = center.x + radius - strokeWidth * 0.8f;
        float smallTickBottom = center.y + radius - strokeWidth * 0.8f;


        // 大刻度，用弧绘制
        for (int i = 0; i < 7; i++) {
            // With aqiToAngle's scale, these ticks fall at AQI 0, 50, 100, 150, 200, 300 and 500;
            // AQI 300 gives 225°, which is 135 + 5·45.
            float startAngle = 135 + i * 45;
            float arcLength = 1;

            // 大刻度
            canvas.drawArc(
                    bigTickLeft,
                    bigTickTop,
                    bigTickRight,
                    bigTickBottom,
                    startAngle,
                    arcLength,
                    false,
                    majorTickPaint
            );

            // 小刻度（每45° 9个）
            for (int j = 1; j < 10; j++) {
                // For i = 6 this check skips all nine, so nothing is drawn past the gauge end.
                if (i < 6) {   // 最后一个大刻度之后无需绘制
                    float minorAngle = startAngle + j * 4.5f;
                    canvas.drawArc(
                            smallTickLeft,
                            smallTickTop,
                            smallTickRight,
                            smallTickBottom,
                            minorAngle,
                            0.5f,
                            false,
                            minorTickPaint
                    );
                }
            }
        }
    }


    public final void drawValueLabels(Canvas canvas) {
        float topPadding = Math.abs(valuePaint.getFontMetrics().ascent);
        // One stroke width beyond the track radius, so these labels sit outside the ring.
        float labelRadius = radius + strokeWidth;
        // 45° 方向上的水平、垂直偏移
        float dx = (float) (Math.cos(Math.PI / 4) * labelRadius);
        float dy = (float) (Math.sin(Math.PI / 4) * labelRadius);

        // valuePaint is shared, so alignment is set before each label: RIGHT on the left side,
        // CENTER at the top, LEFT on the right, so text extends away from the ring.
        valuePaint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(StringDecoder.decode("", ""), center.x - dx, center.y + dy + topPadding / 2, valuePaint);

        valuePaint.setTextAlign(Paint.Align.RIGHT);
        // The lower pair drop by half the ascent, the side pair by a third, and the upper
        // diagonals use the baseline unchanged.
        canvas.drawText(StringDecoder.decode("", ""), center.x - labelRadius, center.y + topPadding / 3, valuePaint);

        valuePaint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(StringDecoder.decode("", ""), center.x - dx, center.y - dy, valuePaint);

        valuePaint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(StringDecoder.decode("", ""), center.x, center.y - labelRadius, valuePaint);

        valuePaint.setTextAlign(Paint.Align.LEFT);
        canvas.drawText(StringDecoder.decode("", ""), center.x + dx, center.y - dy, valuePaint);

        valuePaint.setTextAlign(Paint.Align.LEFT);
        canvas.drawText(StringDecoder.decode("", ""), center.x + labelRadius, center.y + topPadding / 3, valuePaint);

        valuePaint.setTextAlign(Paint.Align.LEFT);
        canvas.drawText(StringDecoder.decode("", ""), center.x + dx, center.y + dy + topPadding / 2, valuePaint);
    }

    /**
     * The track is a fixed 270° from 135°. The progress arc is drawn on a canvas rotated 125° and
     * starts at 10°, so it begins at 135° on screen. The SweepGradient's zero point, which turns
     * with the canvas, lies 10° before the gauge start.
     */
    public final void drawProgressArcs(Canvas canvas) {
        float x1 = center.x - radius;
        float y1 = center.y - radius;
        float x2 = center.x + radius;
        float y2 = center.y + radius;

        // 背景轨道
        canvas.drawArc(x1, y1, x2, y2,
                135f, totalSweep,
                false, trackPaint);

        // 绘制前景渐变色块
        canvas.save();
        canvas.rotate(125, center.x, center.y);

        canvas.drawArc(center.x - radius, center.y - radius, center.x + radius, center.y + radius, 10, sweepAngle, false, progressPaint);
        // The cap piece is drawn whatever sweepAngle is, so the rounded start shows even at zero.
        canvas.drawArc(center.x - radius, center.y - radius, center.x + radius, center.y + radius, 10, 1, false, progressCapPaint);

        canvas.restore();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Order matters: the track overlaps the outer ends of the major ticks, and the indicator
        // comes last so its wedge covers the arc and labels.
        drawTicks(canvas);
        drawProgressArcs(canvas);
        drawLabels(canvas);
        drawValueLabels(canvas);

        drawIndicator(canvas);

    }

    /**
     * The mapping is piecewise linear at 0.9°/unit up to 200, 0.45°/unit to 300 and 0.225°/unit to
     * 500. For example, 100 gives 90°, 250 gives 180 + 50/2.2222 = 202.5°, and 400 gives 225 +
     * 100/4.4444 = 247.5°.
     */
    public final float aqiToAngle(float aqi) {
        float angle = 0;
        if (aqi >= 0 && aqi <= 200) {
            angle = aqi / scaleLow;
        } else if (aqi > 200 && aqi <= 300) {
            // These constants are about 200/scaleLow and 180 + 100/scaleMid in float, so the bands
            // meet without a jump at 200 and 300.
            angle = 179.99998f + (aqi - 200) / scaleMid;
        } else if (aqi > 300 && aqi <= 500) {
            angle = 224.99998f + (aqi - 300) / scaleHigh;
        } else {
            // Anything else returns the full 270°: above 500, negative, or NaN, which fails every
            // comparison.
            angle = 270;
        }
        return angle;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Rebuilt only on the first measure or when the width changes, since the centre and every
        // shader depend on center.x. The y value is fixed from the top (radius + half stroke +
        // innerRadius), not taken from the measured height.
        if (center == null || center.x != getMeasuredWidth() / 2.0f) {
            center = new PointF();
            center.x = getMeasuredWidth() / 2.0f;
            center.y = radius + strokeWidth / 2.0f + innerRadius;


            // One instance is shared by the arc and its cap, so their colours match where they
            // meet.
            SweepGradient sweepGradient = new SweepGradient(center.x, center.y, sweepColors, sweepPositions);
            progressPaint.setShader(sweepGradient);
            progressCapPaint.setShader(sweepGradient);

            radialShader = new RadialGradient(
                    center.x, center.y,
                    radius + progressStrokeWidth / 2.0f,   // 渐变到正圆周内
                    radialColors,                          // 使用上面定义的颜色数组
                    radialPositions,                         // 中心透明到边缘半透明白色
                    Shader.TileMode.CLAMP
            );


            // A horizontal gradient from the circle's right side to x = 0. It is used while the
            // canvas is rotated, so it turns with the indicator wedge.
            linearShader = new LinearGradient(
                    center.x + radius, 0,   // 起点（圆的右侧）
                    0, 0,    // 终点（左边缘）
                    linearColors,
                    shaderStops,
                    Shader.TileMode.CLAMP
            );
        }
    }


    /**
     * Takes an AQI value, not an angle. invalidate only schedules a redraw and belongs on the UI
     * thread.
     */
    public void setContentSweepAngle(float value) {
        sweepAngle = aqiToAngle(value);
        invalidate();

    }
}
