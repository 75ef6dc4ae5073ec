/*
 * Draws a horizontally laid-out 24-hour weather chart, with one fixed-width column per item, a
 * polyline through the temperature points, and rows of text and icons above and below it. setData
 * stores the items and temperature range, clears the cached point layouts and requests a new
 * layout. onMeasure sizes the width from the item count, derives the vertical bands and the
 * pixels-per-degree scale, then computes the point layouts once. onDraw reads those cached
 * layouts, so it relies on a measure pass having run after setData. A separate id-keyed map caches
 * child views found by findViewById.
 */
package com.quaronia.weather.ui.widget

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.RectF
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import com.quaronia.weather.R
import com.quaronia.weather.module.main.main.bean.Weather24HourChartItem

import unnamed.DensityUtils
import unnamed.StringDecoder

/**
 * 24小时天气图表
 */
class Weather24HourChartView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attributeSet, defStyle) {

    // 非当前小时的时分文字颜色
    private val normalHourTextColor = Color.parseColor(StringDecoder.decode("", ""))

    // 当前小时的文字颜色
    private val nowHourTextColor = Color.parseColor(StringDecoder.decode("", ""))

    // 底部padding
    private val bottomMargin = DensityUtils.dp2px(14f)

    // view缓存
    private val viewCache = mutableMapOf<Int, View>()

    // 数据项
    private var items: List<Weather24HourChartItem> = emptyList()

    // 点的布局信息
    private val pointLayouts = arrayListOf<ChartPointLayout>()

    /**
     * Vertical gap between the stacked text rows above the chart, also used when sizing the top
     * band in onMeasure.
     */
    private val textLineSpacing = DensityUtils.dp2px(17f)
    private val columnWidth = DensityUtils.dp2px(60f)

    // 温度块高度 大约是此值
    private val tempBlockHeight = DensityUtils.dp2px(32f)
    /**
     * Total width of all columns, recomputed in each onMeasure.
     */
    private var contentWidth: Int = 0

    // 理论底部Y轴坐标
    private var chartBaseY: Float = 0f

    // 理论最高温度Y轴坐标
    private var windLevelBaseY: Float = 0f

    // 画 24小时 最高和最低气温 的高度
    private var chartHeight: Float = 0f
    private val curvePath = Path()

    // 1摄氏度对应的高度
    private var temperatureScale: Float = 0f

    /**
     * Temperature range passed to setData, which maps temperatures onto the chart height.
     */
    private var maxTemperature: Int = 0
    private var minTemperature: Int = 0

    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor(StringDecoder.decode("", ""))
        style = Paint.Style.STROKE
        this.strokeWidth = DensityUtils.dp2px(2f).toFloat()
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
    }
    /**
     * Reset and reused for each line segment, so each segment can get its own color and dash
     * effect.
     */
    private val segmentPath = Path()
    private val iconSize = DensityUtils.dp2px(32f)

    // 风力文字相对于chartBaseY的偏移
    private val hourMinuteOffsetY = DensityUtils.dp2px(24f)
    /**
     * Used as the dash length, the gap length and the phase of dashEffect.
     */
    private val dashSize = DensityUtils.dp2px(5f)

    // 点的半径
    private val dotRadius = DensityUtils.dp2px(10f)
    private val iconHalfSize = DensityUtils.dp2px(32f / 2f)
    private val dotBitmap = BitmapFactory.decodeResource(resources, R.mipmap.ic_weather_chart_dot)

    // 第一段线(虚线)的颜色
    private val highlightColor = Color.parseColor(StringDecoder.decode("", ""))

    // 其他线段的颜色
    private val lineColor = Color.parseColor(StringDecoder.decode("", ""))

    /**
     * Applied only to the segment ending at the second point.
     */
    private val dashEffect = DashPathEffect(
        floatArrayOf(dashSize.toFloat(), dashSize.toFloat()),
        dashSize.toFloat()
    )
    private val windLevelPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = DensityUtils.dp2px(14f).toFloat()
        color = Color.parseColor(StringDecoder.decode("", ""))
        style = Paint.Style.FILL
        textAlign = Paint.Align.CENTER
    }
    private val temperaturePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = DensityUtils.dp2px(17f).toFloat()
        color = Color.parseColor(StringDecoder.decode("", ""))
        style = Paint.Style.FILL
        textAlign = Paint.Align.CENTER
        typeface = Typeface.create(StringDecoder.decode("", ""), Typeface.NORMAL)
    }

    /**
     * Its color is switched per item in drawChart, depending on whether the item is the current
     * hour.
     */
    private val hourMinutePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = DensityUtils.dp2px(17f).toFloat()
        color = Color.parseColor(StringDecoder.decode("", ""))
        style = Paint.Style.FILL
        textAlign = Paint.Align.CENTER
    }

    /**
     * Fills pointLayouts from items and the geometry set in onMeasure. It returns at once if
     * layouts already exist, so later measure passes reuse them until setData clears the list.
     */
    private fun computePoints() {
        if (pointLayouts.isNotEmpty()) {
            return
        }
        // Each point sits at its column's center. For example, with a 60dp column the points fall
        // at 30dp, 90dp and 150dp.
        var pointX = columnWidth / 2f
        curvePath.reset()
        // 依次计算 每个点的坐标、展示布局的坐标
        items.forEachIndexed { index, weather24HourChartItem ->
            val point = PointF()
            point.x = pointX
            // With a chartHeight of 200px and a range of 20 to 30, the scale is 20px per degree,
            // so 25 degrees sits 100px above chartBaseY. When max equals min, the scale is 0 and
            // every point lies on chartBaseY.
            point.y =
                (chartBaseY - (weather24HourChartItem.temperature - minTemperature) * temperatureScale)
            pointX += columnWidth

            // 圆点
            val dotRect = RectF(
                point.x - dotRadius,
                point.y - dotRadius,
                point.x + dotRadius,
                point.y + dotRadius
            )

            // 风力
            val windLevelTextY = chartBaseY + hourMinuteOffsetY
            // The text rows depend only on windLevelBaseY, so every column shares the same row
            // heights, whatever the point's y.
            val temperatureTextY = windLevelBaseY - dotRadius
            // 自定义天气
            val weatherCustomDescTextY = temperatureTextY - textLineSpacing - dotRadius
            // Each row moves upward from the previous one by textLineSpacing plus dotRadius. The
            // icon's bottom edge is placed here.
            val bottomY = weatherCustomDescTextY - textLineSpacing - dotRadius
            val iconRect = RectF(
                point.x - iconHalfSize,
                bottomY - iconSize,
                point.x + iconHalfSize,
                bottomY
            )
            // The hour text is the top row, above the icon.
            val hourMinuteTextY = bottomY - iconSize - dotRadius
            pointLayouts.add(
                ChartPointLayout(
                    pointF = point,
                    iconBitmapRectF = iconRect,
                    dotBitmapRectF = dotRect,
                    windLevelTextY = windLevelTextY,
                    temperatureTextY = temperatureTextY,
                    weatherCustomDescTextY = weatherCustomDescTextY,
                    hourMinuteTextY = hourMinuteTextY
                )
            )
            // The first point starts the path and each later point extends it.
            if (index == 0) {
                curvePath.moveTo(point.x, point.y)
            } else {
                curvePath.lineTo(point.x, point.y)
            }
        }

    }

    /**
     * Call this before the view is measured, so the new range and items feed the next onMeasure
     * and computePoints.
     */
    fun setData(
        maxTemperature: Int,
        minTemperature: Int,
        items: List<Weather24HourChartItem>
    ) {
        this.items = items
        this.maxTemperature = maxTemperature
        this.minTemperature = minTemperature
        // Clearing the list forces computePoints to rebuild the layouts on the next measure.
        pointLayouts.clear()
        requestLayout()
    }

    /**
     * Indexes items by the layout index, which relies on pointLayouts having been built from the
     * current items.
     */
    private fun drawChart(canvas: Canvas) {
        pointLayouts.forEachIndexed { index, it ->
            segmentPath.reset()
            // Index 1 draws the first segment, from point 0 to point 1, dashed in the highlight
            // color. All other segments are solid.
            if (index == 1) {
                linePaint.color = highlightColor
                linePaint.pathEffect = dashEffect
            } else {
                linePaint.color = lineColor
                linePaint.pathEffect = null
            }
            // At index 0 the path stays empty, so the drawPath call draws nothing.
            if (index > 0) {
                val start = pointLayouts[index - 1]
                segmentPath.moveTo(start.pointF.x, start.pointF.y)
                segmentPath.lineTo(it.pointF.x, it.pointF.y)
            }
            canvas.drawPath(segmentPath, linePaint)

            val item = items[index]
            // 风力等级
            canvas.drawText(item.windLevel, it.pointF.x, it.windLevelTextY, windLevelPaint)

            // 温度
            canvas.drawText(
                item.temperature.toString(),
                it.pointF.x,
                it.temperatureTextY,
                temperaturePaint
            )

            // 自定义天气
            canvas.drawText(
                item.weatherCustomDesc,
                it.pointF.x,
                it.weatherCustomDescTextY,
                temperaturePaint
            )

            // 图标
            canvas.drawBitmap(item.icon, null, it.iconBitmapRectF, null)

            // 时分
            if (item.isNowHour) {
                // The current hour shows a fixed label in its own color instead of its hourMinute
                // text.
                hourMinutePaint.color = nowHourTextColor
                canvas.drawText(StringDecoder.decode("", ""), it.pointF.x, it.hourMinuteTextY, hourMinutePaint)
            } else {
                hourMinutePaint.color = normalHourTextColor
                canvas.drawText(item.hourMinute, it.pointF.x, it.hourMinuteTextY, hourMinutePaint)
            }
        }
        // Dots are drawn in a second pass so they sit on top of every line segment.
        pointLayouts.forEach {
            canvas.drawBitmap(dotBitmap, null, it.dotBitmapRectF, null)
        }

    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawChart(canvas)
    }

    /**
     * Keeps the parent's width mode but replaces the size with the content width. The height comes
     * from the incoming spec.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val widthMode = MeasureSpec.getMode(widthMeasureSpec)

        // 根据内容决定 宽度
        contentWidth = columnWidth * items.size
        val width = MeasureSpec.makeMeasureSpec(
            contentWidth, widthMode
        )
        val height = MeasureSpec.getSize(heightMeasureSpec)
        // Baseline of the temperature line: the measured height minus the bottom margin, 10dp and
        // the bottom padding. The wind-level text is drawn below it.
        chartBaseY = (height - bottomMargin).toFloat() - DensityUtils.dp2px(10f) - paddingBottom
        // Top of the line area, leaving room for the icon block, three text gaps, four 10dp
        // spacings and the top padding.
        windLevelBaseY = (tempBlockHeight + textLineSpacing * 3) + DensityUtils.dp2px(10f) * 4f + paddingTop
        chartHeight = chartBaseY - windLevelBaseY
        // An equal max and min would divide by zero, so the scale is set to 0 and the line stays
        // flat.
        temperatureScale = if (maxTemperature == minTemperature) 0f else chartHeight / (maxTemperature - minTemperature)
        // Must run after the geometry above is set, because the point positions are derived from
        // it.
        computePoints()
        setMeasuredDimension(width, heightMeasureSpec)
    }

    /**
     * 清除view的缓存
     */
    fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * Returns the cached view when present. Otherwise it looks the view up once and caches it only
     * when found, so missing ids are looked up again on every call.
     */
    fun getCachedView(id: Int): View? {
        var view = viewCache[id]
        if (view != null) {
            return view
        }
        view = findViewById(id)
        if (view != null) {
            viewCache[id] = view
        }
        return view
    }

    /**
     * Precomputed draw positions for one column: the point, the icon and dot bounds, and the
     * baseline y of each text row.
     */
    data class ChartPointLayout(
        val pointF: PointF,
        val iconBitmapRectF: RectF,
        val dotBitmapRectF: RectF,
        val windLevelTextY: Float,
        val temperatureTextY: Float,
        val weatherCustomDescTextY: Float,
        val hourMinuteTextY: Float
    )
}
