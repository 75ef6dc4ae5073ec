package com.quaronia.weather.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.CornerPathEffect
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import com.quaronia.weather.R
import unnamed.DensityUtils
import unnamed.StringDecoder

/**
 * Draws a line chart of rainfall-like values over dashed horizontal grid lines. setData copies the
 * values and calls computePoints. computePoints turns them into pixel points from the current
 * width, height and maxCrossAxis, then invalidates. onDraw paints the grid first and then one path
 * through those points. Heights come from getRainScale, so each value band has its own
 * pixels-per-unit. Sizes are read only in computePoints, so data set before layout keeps zero-size
 * points. With width and height both 0, every point lands at (0, 0).
 */
class SimpleChartView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {

    private val linePaint: Paint
    private val gridPaint: Paint
    /**
     * Raises the grid lines by 2 dp so the bottom line's 2 dp stroke stays inside the view.
     */
    private val gridOffset: Int

    private val viewCache = mutableMapOf<Int, View>()

    // 轴边界
    private var gridLineCount = 3
    /**
     * Number of units the view height is split into; it is read only in computePoints, so set it
     * before setData.
     */
    var maxCrossAxis = 3

    fun clearViewCache() {
        viewCache.clear()
    }

    fun findCachedView(id: Int):View? = viewCache[id] ?: findViewById<View>(id)?.also {
        viewCache[id] = it
    }


    /**
     * The caller's list is copied, not kept, so later changes to it do not reach the chart until
     * setData is called again.
     */
    fun setData(datas:MutableList<Double>){
        dataValues.clear()
        dataValues.addAll(datas)
        computePoints()
    }
    private var dataValues: MutableList<Double> = mutableListOf<Double>()
    private val points = mutableListOf<PointF>()
    private var maxValue = 0.0
    private var xStep = 0f
    private var unitHeight = 0f
    /**
     * Pixels per unit of value for each rain band, worked out from unitHeight in computePoints.
     */
    private var lightRainScale = 0f
    private var moderateRainScale = 0f
    private var heavyRainScale = 0f

    init {
        // 线条画笔
        linePaint = Paint().apply {
            color = context.getColor(R.color.chunyun_accent_color)
            strokeWidth = DensityUtils.dp2px(2f).toFloat()
            strokeCap = Paint.Cap.ROUND
            strokeJoin = Paint.Join.ROUND
            // With FILL, the path that starts and ends on the bottom edge is drawn as a filled
            // area under the line. CornerPathEffect(200f) rounds each joint.
            style = Paint.Style.FILL
            pathEffect = CornerPathEffect(200f)
            isAntiAlias = true
        }

        gridPaint = Paint().apply {
            color = Color.parseColor(StringDecoder.decode("", ""))
            style = Paint.Style.STROKE
            strokeWidth = DensityUtils.dp2px(2f).toFloat()
            val dash = DensityUtils.dp2px(2f).toFloat()
            pathEffect = DashPathEffect(floatArrayOf(dash, dash), 0f)
        }

        gridOffset = DensityUtils.dp2px(2f)

        val ta = context.obtainStyledAttributes(attrs, R.styleable.SimpleChartView)
        linePaint.color = ta.getColor(0, linePaint.color)
        // Attributes are read by index from the SimpleChartView styleable, and each keeps the
        // paint or field default when it is not set.
        gridLineCount = ta.getInteger(1, gridLineCount)
    }
    private val viewHeight: Int
        get() = height

    private val viewWidth: Int
        get() = width
    /**
     * Worked example: height 300 and maxCrossAxis 3 give unitHeight 100, so the scales are light
     * about 111.1, moderate 50 and heavy 10. A value of 0.5 gives y = 300 − 0.5 × 111.1 ≈ 244.4. A
     * value of 2 gives 300 − 100 = 200, and a value of 10 also gives 200.
     */
    fun computePoints() {
        points.clear()
        for (value in dataValues) {
            if (value > maxValue) {
                maxValue = value.toDouble()
            }
        }
        // Anchors the shape on the bottom-left corner; the matching point added after the loop
        // closes it back to the baseline.
        points.add(PointF(0f, viewHeight.toFloat()))
        xStep = viewWidth.toFloat() / (dataValues.size - 1)
        unitHeight = viewHeight.toFloat() / maxCrossAxis
        lightRainScale = unitHeight / 0.9f
        moderateRainScale = unitHeight / 2f
        heavyRainScale = unitHeight / 10f

        var x = 0.0f
        for (value in dataValues) {
            x += xStep
            // Screen y grows downward, so the scaled value is subtracted from the height to rise
            // from the bottom edge.
            val y = (viewHeight - value * getRainScale(value))
            points.add(PointF(x, y.toFloat()))
        }
        points.add(PointF(x, viewHeight.toFloat()))
        invalidate()
    }

    /**
     * Values below 0.9 use the light scale, values from 0.9 up to below 2.9 use the moderate
     * scale, and values of 2.9 or more use the heavy scale.
     */
    fun getRainScale(rain: Double): Float {
        return if (rain < 0.9) {
            lightRainScale
        } else if (rain < 2.9) {
            moderateRainScale
        } else {
            heavyRainScale
        }
    }
    // 绘制主图表线条
    fun drawChartLine(canvas: Canvas) {
        val path = Path()
        // The first point starts the path and the others join it in order; with no points the path
        // is empty and nothing is drawn.
        for (i in points.indices) {
            val p = points[i]
            if (i == 0) {
                path.moveTo(p.x, p.y)
            } else {
                path.lineTo(p.x, p.y)
            }
        }
        canvas.drawPath(path, linePaint)

    }

    // 绘制网格线
    fun drawGridLines(canvas: Canvas) {
        // Spacing is always thirds of the height. gridLineCount 3 draws all three lines, 2 leaves
        // out the top one, 1 keeps only the bottom one, and 0 draws none.
        val gridYStep = viewHeight / 3f

        if (gridLineCount >= 3) {
            canvas.drawLine(0f, gridYStep - gridOffset, viewWidth.toFloat() - gridOffset, gridYStep, gridPaint)
        }
        if (gridLineCount >= 2) {
            canvas.drawLine(0f, gridYStep * 2  - gridOffset, viewWidth.toFloat(), gridYStep * 2  - gridOffset, gridPaint)
        }
        if (gridLineCount >= 1) {
            canvas.drawLine(0f, viewHeight.toFloat() - gridOffset, viewWidth.toFloat(), viewHeight.toFloat() - gridOffset, gridPaint)
        }

    }

    /**
     * Passing dashed = true keeps the current path effect, so it does not bring back a dash
     * removed by an earlier call. The view is not invalidated here.
     */
    fun setGridStyle(width: Float, @ColorInt color: Int, dashed: Boolean) {
        gridPaint.strokeWidth = width
        gridPaint.color = color
        if (!dashed) {
            gridPaint.pathEffect = null
        }
    }

    override fun onDraw(canvas: Canvas) {
        // The grid is drawn first so the chart line paints over it.
        super.onDraw(canvas)

        // --- 绘制流程 ---
        // 1. 绘制背景网格 (在底层)
        drawGridLines(canvas)

        // 2. 绘制主数据线
        drawChartLine(canvas)

    }
}
