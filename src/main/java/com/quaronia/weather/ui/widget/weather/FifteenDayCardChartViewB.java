/*
 * Draws two smooth curves, daily highs and daily lows, across the horizontally scrolling items of
 * a 15-day forecast list. setDataList passes the list through TaskExecutor to loadForecasts, which
 * copies it and finds the overall extremes. updatePaths maps each day to a point centered in its
 * item, and buildCurves turns each point list into dashed, solid and dot paths. Item geometry
 * comes from the first child's chart view after layout, and paths are built only once both data
 * and geometry exist. onDraw shifts the canvas by scrollOffset so the curves follow the items.
 */
package com.quaronia.weather.ui.widget.weather;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.quaronia.weather.R;
import com.quaronia.weather.model.db.weather.Forecast15DayWeatherDb;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.AutoSize;

import unnamed.StringDecoder;
import unnamed.TaskExecutor;

public class FifteenDayCardChartViewB extends RecyclerView {

    /**
     * 最高温度（逻辑值）
     */
    public double maxTemperature;

    /**
     * 最低温度（逻辑值）
     */
    public double minTemperature;

    public final String decodedText = StringDecoder.decode("", "");

    /**
     * 最高温度曲线点实线路径
     */
    public Path maxLinePath;

    /**
     * 最低温度曲线点实线路径
     */
    public Path minLinePath;

    /**
     * 最高温度曲线点虚线路径
     */
    public Path maxDotLinePath;

    /**
     * 最低温度曲线点虚线路径
     */
    public Path minDotLinePath;

    /**
     * 最高温度曲线点大点路径
     */
    public Path maxBigPointPath;

    /**
     * 最低温度曲线点大点路径
     */
    public Path minBigPointPath;

    /**
     * 最高温度曲线点小点路径
     */
    public Path maxSmallPointPath;

    /**
     * 最低温度曲线点小点路径
     */
    public Path minSmallPointPath;

    /**
     * 最高温度曲线画笔
     */
    public Paint maxLinePaint;

    /**
     * 最低温度曲线画笔
     */
    public Paint minLinePaint;

    /**
     * 虚线效果
     */
    public DashPathEffect dashEffect;

    /**
     * 上下边距
     */
    public final float topPadding = SizeUtils.dp2px(10f);
    public final float bottomPadding = SizeUtils.dp2px(10f);

    /**
     * 小点是否使用对应曲线的颜色
     */
    public boolean linkColors = false;
    public Paint maxPointPaint;
    public Paint minPointPaint;
    /**
     * Fills the small inner dot on both curves; when linkColors is true, drawCurves overwrites its
     * color with each curve's line color just before use.
     */
    public Paint highlightPaint;
    /**
     * Width of one item's chart view; 0 means not measured yet, which blocks updatePaths and lets
     * onLayout schedule measureChartView. Every x position is a multiple of it.
     */
    public int chartItemWidth;
    /**
     * Canvas shift used by onDraw: left padding minus the scroll offset, e.g. padding 16 and
     * scroll 120 give -104.
     */
    public int scrollOffset;

    /**
     * 图表区域上下边界
     */
    public int chartTop;
    public int chartBottom;

    /**
     * 最高温度曲线点坐标
     */
    public final List<PointF> maxPoints = new ArrayList<>();

    /**
     * 最低温度曲线点坐标
     */
    public final List<PointF> minPoints = new ArrayList<>();

    /**
     * 预报数据
     */
    public final List<Forecast15DayWeatherDb> forecasts = new ArrayList<>();


    public FifteenDayCardChartViewB(Context context) {
        this(context, null);
    }

    public FifteenDayCardChartViewB(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * init must run before the attributes are read, because the color defaults come from the
     * paints it creates. Index 0 is linkColors, 1 the high color and 2 the low color, each copied
     * to its line and dot paint.
     */
    public FifteenDayCardChartViewB(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.FifteenDayCardChartViewB);
        linkColors = typedArray.getBoolean(0, false);
        int maxLine = typedArray.getColor(1, maxLinePaint.getColor());
        int minLine = typedArray.getColor(2, maxLinePaint.getColor());
        maxLinePaint.setColor(maxLine);
        maxPointPaint.setColor(maxLine);
        minLinePaint.setColor(minLine);
        minPointPaint.setColor(minLine);
    }

    public final void init() {
        initPaints();
    }

    /**
     * Recomputes the highest daily maximum and the lowest daily minimum, seeded from the first
     * entry: highs 20, 25, 22 and lows 8, 5, 7 give 25 and 5. A null or empty list returns early
     * and keeps the previous data and extremes.
     */
    private void loadForecasts(List<Forecast15DayWeatherDb> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        forecasts.clear();
        forecasts.addAll(list);
        for (int i = 0, size = forecasts.size(); i < size; i++) {
            double max = forecasts.get(i).getDayTemperatureMax();
            double min = forecasts.get(i).getDayTemperatureMin();
            if (i == 0) {
                maxTemperature = max;
                minTemperature = min;
            } else {
                maxTemperature = max > maxTemperature ? max : maxTemperature;
                minTemperature = min < minTemperature ? min : minTemperature;
            }
        }
        if (chartItemWidth > 0 && chartTop > 0 && chartBottom > 0) {
            updatePaths();
        }
    }

    public final void initPaints() {
        int dashInterval = SizeUtils.dp2px(4);
        dashEffect = new DashPathEffect(new float[]{dashInterval, dashInterval}, 0);

        maxLinePaint = new Paint();
        maxLinePaint.setColor(Color.parseColor(StringDecoder.decode("", "")));
        maxLinePaint.setAntiAlias(true);
        maxLinePaint.setStyle(Paint.Style.STROKE);
        // 18dp in pixels divided by ten, i.e. 1.8dp; 36px at 2x density gives 3.6px.
        maxLinePaint.setStrokeWidth(SizeUtils.dp2px(18) / 10f);

        minLinePaint = new Paint();
        minLinePaint.setColor(Color.parseColor(StringDecoder.decode("", "")));
        minLinePaint.setAntiAlias(true);
        minLinePaint.setStyle(Paint.Style.STROKE);
        minLinePaint.setStrokeWidth(SizeUtils.dp2px(18) / 10f);

        maxPointPaint = new Paint();
        maxPointPaint.setAntiAlias(true);
        maxPointPaint.setStyle(Paint.Style.FILL);
        maxPointPaint.setColor(Color.parseColor(StringDecoder.decode("", "")));
        minPointPaint = new Paint();
        minPointPaint.setAntiAlias(true);
        minPointPaint.setStyle(Paint.Style.FILL);
        minPointPaint.setColor(Color.parseColor(StringDecoder.decode("", "")));
        highlightPaint = new Paint();
        highlightPaint.setAntiAlias(true);
        highlightPaint.setStyle(Paint.Style.FILL);
        highlightPaint.setColor(Color.parseColor(StringDecoder.decode("", "")));

        maxLinePath = new Path();
        maxDotLinePath = new Path();
        maxBigPointPath = new Path();
        maxSmallPointPath = new Path();
        minLinePath = new Path();
        minDotLinePath = new Path();
        minBigPointPath = new Path();
        minSmallPointPath = new Path();
    }

    /**
     * Rebuilds the four paths as a chain of cubic Bézier segments through every point. Control
     * points sit at one third and two thirds of each horizontal gap, and their vertical offsets
     * are a quarter of the rise between a point's two neighbours, which keeps the slope smooth
     * across points. An empty list leaves all paths empty; one point gives only dots.
     */
    public final void buildCurves(Path temptDotLinePath, Path temptLinePath, Path temptBigPointPath, Path temptSmallPointPath, List<PointF> temptPointList) {
        temptDotLinePath.reset();
        temptLinePath.reset();
        temptBigPointPath.reset();
        temptSmallPointPath.reset();
        int length = temptPointList.size();
        float dy3 = 0;
        PointF prePoint = null;
        PointF point0 = null;

        for (int i = 0; i < length; i++) {
            // 获取这一个点、前一个点和后一个点
            PointF point = temptPointList.get(i);
            // False on the last pass, so point0 keeps the previous pass's value, the last point
            // itself, and the end slope uses only the previous point.
            if (i + 1 < length) {
                point0 = temptPointList.get(i + 1);
            }

            if (prePoint == null) {
                prePoint = point;
            }
            if (point0 == null) {
                point0 = point;
            }
            // 上一段的纵向偏移用作第一个控制点的偏移
            float dy1 = dy3;
            // Example: previous y 100 and next y 60 give dy3 = -10, so this segment's second
            // control point lies 10px below the current point and the next segment's first control
            // point 10px above it.
            dy3 = (point0.y - prePoint.y) / 4f;
            // 控制点横坐标在前一个点与当前点之间三等分
            float x1 = prePoint.x + (point.x - prePoint.x) / 3;
            float y1 = prePoint.y + dy1;
            float x2 = prePoint.x + (point.x - prePoint.x) / 3 * 2;
            float y2 = point.y - dy3;


            // 前两个点用虚线
            if (i == 0) {
                // The dashed path covers only the segment from the first point to the second; the
                // solid path starts at the second point, so the two join there.
                temptDotLinePath.moveTo(point.x, point.y);
            } else if (i == 1) {
                temptDotLinePath.cubicTo(x1, y1, x2, y2, point.x, point.y);
                temptLinePath.moveTo(point.x, point.y);
            } else {
                // 剩余点用实线
                temptLinePath.cubicTo(x1, y1, x2, y2, point.x, point.y);
            }

            // 大小点
            temptBigPointPath.addCircle(point.x, point.y, SizeUtils.dp2px(3), Path.Direction.CW);
            temptSmallPointPath.addCircle(point.x, point.y, SizeUtils.dp2px(1.5f), Path.Direction.CW);
            prePoint = point;
        }
    }

    /**
     * Takes the measured width of the first item's weather_char_view and its top and bottom within
     * its parent, then builds the paths. It runs only while chartItemWidth is unset, and every
     * item is treated as having this width.
     */
    private void measureChartView() {
        if (chartItemWidth <= 0 && getChildCount() > 0) {
            View firstItem = getChildAt(0);
            if (firstItem != null) {
                View chartView = firstItem.findViewById(R.id.weather_char_view);
                if (chartView != null) {
                    chartItemWidth = chartView.getMeasuredWidth();
                    chartTop = chartView.getTop();
                    chartBottom = chartView.getBottom();
                    updatePaths();
                }
            }
        }
    }

    /**
     * The scale is pixels per degree. For chart top 20, bottom 220, 10px padding on each side and
     * extremes 25 and 5, it is 180 / 20 = 9. A high of 20 then lands at 20 + 45 + 10 = 75, and a
     * low of 5 at 220 - 0 - 10 = 210.
     */
    public final void updatePaths() {
        if (chartItemWidth <= 0 || chartTop <= 0 || chartBottom <= 0) {
            return;
        }
        double thermalRange = maxTemperature - minTemperature;
        // 温差映射高度
        int drawHeight = chartBottom - chartTop;
        double drawYRange = drawHeight - topPadding - bottomPadding;
        double scale = 0;
        // When the highest high equals the lowest low, the range is 0, scale stays 0, and both
        // curves are drawn flat at the chart's vertical middle.
        if (thermalRange != 0) {
            scale = drawYRange / thermalRange;
        }

        // 刷新后，温度最高/低坐标也随之更新
        maxPoints.clear();
        minPoints.clear();
        for (int i = 0; i < forecasts.size(); i++) {
            // Entries with an empty city code get no point, but later entries still use their own
            // index for x, so their horizontal positions stay the same.
            if (forecasts.get(i).getCityCode().isEmpty()) {
                continue;
            }
            double drawYMax;
            double maxY;
            if (scale != 0) {
                // 最高温的坐标点
                double maxDiff = maxTemperature - forecasts.get(i).getDayTemperatureMax();
                double maxDiffY = scale * maxDiff;
                maxY = chartTop + maxDiffY + topPadding;
            } else {
                drawYMax = (chartTop + chartBottom) / 2f;
                maxY = drawYMax;
            }
            // Center of item i, e.g. width 60 and index 2 give 150.
            maxPoints.add(new PointF(chartItemWidth * i + chartItemWidth / 2f, (float) maxY));

            double drawYMin;
            double minY;
            if (scale != 0) {
                // 最低温的坐标点
                double minDiff = forecasts.get(i).getDayTemperatureMin() - minTemperature;
                double minDiffY = scale * minDiff;
                minY = chartBottom - minDiffY - bottomPadding;
            } else {
                drawYMin = (chartTop + chartBottom) / 2f;
                minY = drawYMin;
            }
            minPoints.add(new PointF(chartItemWidth * i + chartItemWidth / 2f, (float) minY));
        }
        buildCurves(maxDotLinePath, maxLinePath, maxBigPointPath,
                maxSmallPointPath, maxPoints);
        buildCurves(minDotLinePath, minLinePath, minBigPointPath,
                minSmallPointPath, minPoints);
    }

    /**
     * The high curve is drawn first, then the low curve. Each line paint serves both the dashed
     * and the solid path, so its path effect is set for the first and cleared for the second.
     */
    public final void drawCurves(Canvas canvas) {
        maxLinePaint.setPathEffect(dashEffect);
        canvas.drawPath(maxDotLinePath, maxLinePaint);
        maxLinePaint.setPathEffect(null);
        canvas.drawPath(maxLinePath, maxLinePaint);
        canvas.drawPath(maxBigPointPath, maxPointPaint);
        if (linkColors) {
            highlightPaint.setColor(maxLinePaint.getColor());
        }
        canvas.drawPath(maxSmallPointPath, highlightPaint);

        minLinePaint.setPathEffect(dashEffect);
        canvas.drawPath(minDotLinePath, minLinePaint);
        minLinePaint.setPathEffect(null);
        canvas.drawPath(minLinePath, minLinePaint);
        canvas.drawPath(minBigPointPath, minPointPaint);
        if (linkColors) {
            highlightPaint.setColor(minLinePaint.getColor());
        }
        canvas.drawPath(minSmallPointPath, highlightPaint);
    }


    @Override
    public void onDraw(Canvas canvas) {
        // View.draw calls dispatchDraw after onDraw, so the items are painted over the curves.
        super.onDraw(canvas);
        canvas.save();
        // Points are built in content coordinates starting at 0, and this shift lines them up with
        // the scrolled items. save and restore keep the shift local.
        canvas.translate(scrollOffset, 0);
        drawCurves(canvas);
        canvas.restore();
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (chartItemWidth <= 0 && getChildCount() > 0) {
            TaskExecutor.getInstance().execute(FifteenDayCardChartViewB.this::measureChartView);
        }
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        scrollOffset = getPaddingLeft() - computeHorizontalScrollOffset();
    }

    @Override
    public void scrollToPosition(int position) {
        super.scrollToPosition(position);
        scrollOffset = getPaddingLeft() - computeHorizontalScrollOffset();
    }

    /**
     * First adjusts the top activity's density to a 360dp design width through AutoSize, then
     * loads the list through TaskExecutor.
     */
    public void setDataList(List<Forecast15DayWeatherDb> watherDailyBeanList) {
        if (ActivityUtils.getTopActivity() != null) {
            AutoSize.autoConvertDensity(ActivityUtils.getTopActivity(), 360, true);
        }
        TaskExecutor.getInstance().execute(() -> loadForecasts(watherDailyBeanList));
    }
}
