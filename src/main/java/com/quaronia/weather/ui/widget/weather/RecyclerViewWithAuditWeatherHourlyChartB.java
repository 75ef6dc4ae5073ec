/*
 * Draws a smoothed temperature curve with dots behind a RecyclerView's items, placing one point at
 * the horizontal centre of each item. setData queues setForecasts through TaskRunner, which copies
 * the list and records the truncated minimum and maximum. onLayout queues measureChart, which
 * reads the chart band from the first child's weather_char_view and the item spacing from the
 * first decoration. Both of them call computePoints, which waits for the band, maps temperatures
 * to y and rebuilds the paths through buildPaths. onDraw shifts the canvas by scrollOffset, which
 * onScrolled and scrollChartTo keep up to date.
 */
package com.quaronia.weather.ui.widget.weather;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.quaronia.weather.R;
import com.quaronia.weather.module.main.main.bean.Forecast24HourWeatherX;

import java.util.ArrayList;
import java.util.List;

import unnamed.StringDecoder;
import unnamed.TaskRunner;

public class RecyclerViewWithAuditWeatherHourlyChartB extends RecyclerView {
    public final String placeholderText = StringDecoder.decode(
            "", ""
    );
    /**
     * Pixels left free inside the chart band, so the warmest point sits paddingTop below its top
     * and the coldest sits paddingBottom above its bottom.
     */
    public final float paddingTop = SizeUtils.dp2px(16f);
    public final float paddingBottom = SizeUtils.dp2px(15f);
    public final List<PointF> points = new ArrayList<>();
    public final List<Forecast24HourWeatherX> forecasts = new ArrayList<>();
    public Paint linePaint;
    public Paint bigPointPaint;
    public Paint smallPointPaint;
    public Paint textPaint;
    /**
     * linePath starts at point 1 and holds every later segment; dotLinePath holds only the segment
     * from point 0 to point 1.
     */
    public Path linePath;
    public Path dotLinePath;
    public Path bigPointPath;
    public Path smallPointPath;
    public int maxTemp;
    public int minTemp;
    public boolean today;
    public Rect offsetRect;
    public State state;
    /**
     * Gap between items, taken from the first decoration; together with chartWidth it forms the
     * per-item stride for x positions and scrolling.
     */
    public int itemSpacing;
    /**
     * Zero means not yet measured, which blocks computePoints and defers scrollChartTo.
     */
    public int chartWidth;
    /**
     * Canvas x translation for onDraw, recomputed as paddingLeft minus scrollX whenever scrollX
     * changes.
     */
    public int scrollOffset;
    public int scrollX = 0;
    public Runnable pendingScroll;
    /**
     * Chart view bounds inside its parent; computePoints and setForecasts treat a value of zero or
     * less as not measured.
     */
    public int chartTop;
    public int chartBottom;
    public DashPathEffect dashEffect;

    public RecyclerViewWithAuditWeatherHourlyChartB(Context context) {
        this(context, null);
    }

    public RecyclerViewWithAuditWeatherHourlyChartB(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerViewWithAuditWeatherHourlyChartB(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        initPaints();
    }

    /**
     * 量取图表尺寸 & 初始化偏移
     * - 需要拿到 RecyclerView 子项的 标记区域 作为图表尺寸依据
     */
    private void measureChart() {
        // Measurement happens once; later queued calls stop here.
        if (chartWidth > 0) {
            return;
        }
        if (getChildCount() <= 0) {
            return;
        }
        View firstChild = getChildAt(0);
        // The first child's chart view supplies the width and band used for every item.
        View chartView = firstChild.findViewById(R.id.weather_char_view);
        if (chartView != null) {
            chartWidth = chartView.getMeasuredWidth();
            chartTop = chartView.getTop();
            chartBottom = chartView.getBottom();
            // Only decoration 0 is read; with no decoration, itemSpacing stays 0 and items sit
            // edge to edge.
            if (getItemDecorationCount() > 0) {
                ItemDecoration itemDecoration = getItemDecorationAt(0);
                if (state == null) {
                    state = new State();
                }
                if (offsetRect == null) {
                    offsetRect = new Rect();
                }
                itemDecoration.getItemOffsets(offsetRect, getChildAt(0), this, state);
                LayoutManager layoutManager = getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    // Horizontal lists use the right offset and other orientations the bottom one;
                    // a manager that is not a LinearLayoutManager leaves itemSpacing unchanged.
                    if (((LinearLayoutManager) layoutManager).getOrientation() == LinearLayoutManager.HORIZONTAL) {
                        itemSpacing = offsetRect.right;
                    } else {
                        itemSpacing = offsetRect.bottom;
                    }
                }
            }

            // A scroll requested before measurement runs now, since the stride it multiplies is
            // known.
            if (chartWidth != 0 && pendingScroll != null) {
                pendingScroll.run();
                pendingScroll = null;
            }

            computePoints();
        }
    }

    public void setData(boolean today, List<Forecast24HourWeatherX> forecasts) {
        this.today = today;
        // today is stored at once, but the list and range change only when TaskRunner runs
        // setForecasts.
        TaskRunner.getInstance().post(() -> setForecasts(forecasts));
    }

    private void setForecasts(List<Forecast24HourWeatherX> forecasts) {
        // Null or empty input is ignored, keeping the previous forecasts, range and points.
        if (forecasts == null || forecasts.isEmpty()) {
            return;
        }
        this.forecasts.clear();
        this.forecasts.addAll(forecasts);

        int size = this.forecasts.size();
        for (int i = 0; i < size; i++) {
            Forecast24HourWeatherX forecast = this.forecasts.get(i);
            // The cast truncates toward zero: 23.7 becomes 23 and -1.5 becomes -1.
            int temp = (int) forecast.getTemperature();
            if (i == 0) {
                minTemp = maxTemp = temp;
            } else {
                if (temp > maxTemp) {
                    maxTemp = temp;
                }
                if (temp < minTemp) {
                    minTemp = temp;
                }
            }
        }

        // Without a measured band, measureChart computes the points once it has one.
        if (chartWidth <= 0 || chartTop <= 0 || chartBottom <= 0) {
            return;
        }

        computePoints();
    }

    /**
     * 初始化 画笔 & 中间数据
     */
    public final void initPaints() {
        // Dashes of 4 dp with 4 dp gaps; the line paint below strokes at 18 dp divided by 10, that
        // is 1.8 dp.
        dashEffect = new DashPathEffect(new float[]{SizeUtils.dp2px(4f), SizeUtils.dp2px(4f)}, 0f);

        //线的画笔
        linePaint = new Paint();
        //设置画笔颜色
        linePaint.setColor(Color.parseColor(StringDecoder.decode(
                "", ""
        )));
        //设置是否抗锯齿
        linePaint.setAntiAlias(true);
        //画笔的样式
        linePaint.setStyle(Paint.Style.STROKE);
        //画笔的宽度
        linePaint.setStrokeWidth(SizeUtils.dp2px(18f) / 10f);

        //大点的画笔
        bigPointPaint = new Paint();
        bigPointPaint.setAntiAlias(true);
        bigPointPaint.setStyle(Paint.Style.FILL);
        bigPointPaint.setColor(Color.parseColor(StringDecoder.decode(
                "", ""
        )));

        //小点的画笔
        smallPointPaint = new Paint();
        smallPointPaint.setAntiAlias(true);
        smallPointPaint.setStyle(Paint.Style.FILL);
        smallPointPaint.setColor(Color.parseColor(StringDecoder.decode(
                "", ""
        )));

        //文字的画笔
        textPaint = new Paint();
        //画笔颜色
        textPaint.setColor(Color.parseColor(StringDecoder.decode(
                "", ""
        )));
        //字体大小
        textPaint.setTextSize(SizeUtils.sp2px(18f));
        textPaint.setFakeBoldText(true);
        textPaint.setStyle(Paint.Style.FILL);
        //当前坐标为文字的起点
        textPaint.setTextAlign(Paint.Align.LEFT);
        textPaint.setStrokeWidth(SizeUtils.dp2px(1));

        // Created once; every buildPaths call resets and refills them.
        linePath = new Path();
        dotLinePath = new Path();
        bigPointPath = new Path();
        smallPointPath = new Path();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The chart is drawn here, before the children are drawn, so it lies beneath the item
        // views.
        super.onDraw(canvas);
        canvas.save();
        // Points are in content coordinates; for example, paddingLeft 16 and scrollX 300 give
        // scrollOffset -284, shifting the curve 284 px left.
        canvas.translate(scrollOffset, 0);
        drawCharts(canvas);
        canvas.restore();
    }


    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (chartWidth > 0 || getChildCount() <= 0) {
            return;
        }
        // measureChart repeats both checks because it runs after this layout.
        TaskRunner.getInstance().post(this::measureChart);
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);

        scrollX += dx;
        // dx is accumulated, so the curve follows the items as they scroll.
        scrollOffset = getPaddingLeft() - scrollX;
    }

    @Override
    public void scrollToPosition(int position) {
        super.scrollToPosition(position);
        // Before measurement the stride is unknown, so the jump waits in pendingScroll until
        // measureChart runs, replacing any earlier pending jump.
        if (chartWidth == 0) {
            pendingScroll = () -> scrollChartTo(position);
        } else {
            scrollChartTo(position);
        }
    }


    public final void scrollChartTo(int position) {
        // Positions beyond 18 are clamped to 18; with chartWidth 50 and itemSpacing 10, position 3
        // gives scrollX 180 and position 25 gives 1080.
        int visible = Math.min(position, 6 + 12);
        scrollX = visible * (chartWidth + itemSpacing);
        scrollOffset = getPaddingLeft() - scrollX;
        post(this::invalidate);
    }

    /**
     * 绘制图表
     */
    public final void drawCharts(Canvas canvas) {
        linePaint.setPathEffect(null);
        // Both line paths use the same undashed paint; the dots are drawn afterwards so they cover
        // the line, and the small dot last so it sits on the big one.
        canvas.drawPath(dotLinePath, linePaint);
        linePaint.setPathEffect(null);
        canvas.drawPath(linePath, linePaint);

        canvas.drawPath(bigPointPath, bigPointPaint);
        canvas.drawPath(smallPointPath, smallPointPaint);
    }

    public final void drawLabels(Canvas canvas) {
        // This method requires a LinearLayoutManager; any other manager throws ClassCastException
        // on this cast, and only a missing manager returns early.
        LinearLayoutManager layoutManager = (LinearLayoutManager) getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        int firstVisible = layoutManager.findFirstVisibleItemPosition();
        int lastVisible = layoutManager.findLastVisibleItemPosition();

        Rect rect = new Rect();
        for (int i = 0; i < points.size(); i++) {
            PointF p = points.get(i);
            if (i < firstVisible || i > lastVisible) {
                continue;
            }
            if (i >= forecasts.size()) {
                continue;
            }
            String value = String.valueOf(forecasts.get(i).getTemperature());
            String label = value + StringDecoder.decode("", "");
            // Bounds are measured on the number without the suffix; the baseline sits the text
            // height minus 2 dp above the point.
            textPaint.getTextBounds(value, 0, value.length(), rect);
            int w = rect.width();
            int h = rect.height();
            canvas.drawText(label, p.x - w / 2f, p.y - h + SizeUtils.dp2px(2), textPaint);
        }
    }

    /**
     * 计算坐标点
     */
    public final void computePoints() {
        if (
                chartWidth <= 0 ||
                        chartTop <= 0 ||
                        chartBottom <= 0
        ) return;
        // ratio first holds the temperature span, then pixels per degree. For example, a band from
        // 200 to 400 px with 32 and 30 px margins leaves 138 px; min 20 and max 30 give 13.8 px
        // per degree, and 25 lands at y = 400 - 69 - 30 = 301.
        float ratio = maxTemp - minTemp;
        float height = chartBottom - chartTop;
        height = height - this.paddingTop - this.paddingBottom;
        float y;
        if (ratio != 0) {
            //总比例
            ratio = height / ratio;
        } else {
            // A zero span puts every point at the band's vertical middle.
            ratio = 0;
        }
        //绘制点的X,Y坐标
        points.clear();
        for (int i = 0; i < forecasts.size(); i++) {
            if (ratio != 0) {
                y = chartBottom - (forecasts.get(i).getTemperature() - minTemp) * ratio - paddingBottom;
            } else {
                y = (chartBottom + chartTop) / 2.0f;
            }
            // Centre of item i is i*(chartWidth + itemSpacing) + chartWidth/2; for example, 50 and
            // 10 put item 2 at 145.
            points.add(new PointF(i * chartWidth + itemSpacing * i + chartWidth / 2.0f, y));
        }

        buildPaths(dotLinePath, linePath, bigPointPath, smallPointPath, points);
        invalidate();
    }

    /**
     * 使用平滑曲线
     */
    public final void buildPaths(Path dotLinePath, Path linePath, Path bigPointPath, Path smallPointPath, List<PointF> points) {
        dotLinePath.reset();
        linePath.reset();
        bigPointPath.reset();
        smallPointPath.reset();

        int count = points.size();
        float lastControlY = 0;
        PointF start = null;
        PointF end = null;
        PointF middle;

        // Each pass adds the segment from the previous point (start) to the current one (middle),
        // looking ahead to the next point (end).
        for (int i = 0; i < count; i++) {
            middle = points.get(i);
            // On the last point, end keeps its previous value, which is the last point itself; a
            // lone point becomes its own end below.
            if ((i + 1) < count) {
                end = points.get(i + 1);
            }
            if (null == start) {
                start = middle;
            }
            if (null == end) {
                end = middle;
            }
            // A quarter of the rise from the previous point to the next, reused as the next
            // segment's first-control offset so the joins stay smooth. For example, previous y 100
            // and next y 60 give -10, placing the second control point 10 px below middle.
            float controlY = (end.y - start.y) / 4f;
            // 第一控制点的坐标
            PointF firstControlPoint = new PointF(start.x + (middle.x - start.x) / 3, start.y + lastControlY);
            // 第二控制点的坐标
            PointF secondControlPoint = new PointF(start.x + (middle.x - start.x) / 3 * 2, middle.y - controlY);

            // Point 0 starts dotLinePath, and segment 0 to 1 ends it and starts linePath, so fewer
            // than three points leave linePath nothing to stroke.
            if (i == 0) {
                dotLinePath.moveTo(middle.x, middle.y);
            } else if (i == 1) {
                dotLinePath.cubicTo(
                        firstControlPoint.x, firstControlPoint.y,
                        secondControlPoint.x, secondControlPoint.y,
                        middle.x,
                        middle.y
                );
                linePath.moveTo(middle.x, middle.y);
            } else {
                linePath.cubicTo(
                        firstControlPoint.x, firstControlPoint.y,
                        secondControlPoint.x, secondControlPoint.y,
                        middle.x,
                        middle.y
                );
            }

            //绘制点
            bigPointPath.addCircle(middle.x, middle.y, SizeUtils.dp2px(3), Path.Direction.CW);
            // Each point gets two concentric dots, 3 dp and 1.5 dp in radius.
            smallPointPath.addCircle(middle.x, middle.y, SizeUtils.dp2px(1.5f), Path.Direction.CW);

            //准备下次绘制
            start = middle;
            lastControlY = controlY;
        }
    }
}
