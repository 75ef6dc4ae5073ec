/*
 * Draws an arc gauge: a track arc with a sweep-gradient progress arc over it, both starting at the
 * same angle. Colours, sizes and the maximum are read from styled attributes at construction.
 * onMeasure turns the wanted arc width and height into a radius, start angle, sweep and bounds,
 * which onDraw uses. The setters change what the next draw reads.
 */
package com.quaronia.weather.ui.widget.weather

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View
import com.blankj.utilcode.util.SizeUtils
import com.quaronia.weather.R
import kotlin.math.asin

class AqiCircleBarView(context: Context, attrs: AttributeSet) : View(context, attrs) {
    private val viewCache: MutableMap<Int, View> = mutableMapOf()
    private var progress = 50//当前进度
    private var maxProgress = 500f //设置最大进度
    private var arcWidth = 0f//圆弧的宽度
    private var arcHeight = 0f//圆弧的高度
    private var strokeWidth = 0f//圆弧的线宽
    private var margin = 0f//边距
    /**
     * Kept equal to maxSweep * progress / maxProgress; it is 0 until onMeasure has set maxSweep.
     */
    private var progressSweep = 0f//进度的角度
    private var startAngle = 0
    private var maxSweep = 0f
    private lateinit var arcRect: RectF
    private lateinit var progressPaint: Paint
    private lateinit var trackPaint: Paint
    private lateinit var gradientColors: IntArray

    init {
        initFromAttributes(context, attrs)
    }

    /**
     * Rebuilt only when null, which happens on the first draw or after setProgressColor, so its
     * stops keep the progress value from when it was built.
     */
    private var shader: SweepGradient? = null
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawArc(arcRect, startAngle.toFloat(), maxSweep, false, trackPaint)
        if (shader == null) {
            val cx = (arcRect.left + arcRect.right) / 2
            val cy = (arcRect.top + arcRect.bottom) / 2
            // Rotating the gradient to start 30 degrees before the arc start puts stop 30/360 on
            // startAngle. Colour 1 fills those 30 degrees, fades to colour 2 over the progress
            // sweep, then fades to colour 3. With maxSweep 154 and progress 50 of 500, that third
            // stop is (15.4 + 30) / 360.
            val rotateDegree = startAngle - 30
            val shaderPosition =
                floatArrayOf(
                    0.0f,
                    30 * 1.0f / 360,
                    (maxSweep * progress / maxProgress * 1.0f + 30) / 360,
                    1.0f
                )
            shader = SweepGradient(cx, cy, gradientColors, shaderPosition)
            val matrix = Matrix()
            matrix.setRotate(rotateDegree.toFloat(), cx, cy)
            shader!!.setLocalMatrix(matrix)
            progressPaint.setShader(shader)
        }
        canvas.drawArc(arcRect, startAngle.toFloat(), progressSweep, false, progressPaint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Radius of the circle through a chord arcWidth long whose arc rises arcHeight above it,
        // equal to w²/(8h) + h/2; width 200 and height 80 give 102.5.
        val r =
            (arcWidth * arcWidth - arcHeight * 4 * arcHeight) / (arcHeight * 8) + arcHeight
        // asin(100 / 102.5) is about 77.3, truncated to 77, so offsetAngle is 13, startAngle 193
        // and maxSweep 154, centred on 270 at the top.
        val sweepAngle = Math.toDegrees(asin((arcWidth / 2 / r).toDouble())).toInt()
        val offsetAngle = 90 - sweepAngle
        startAngle = 180 + offsetAngle
        // 弧开始角度是0度，x轴正方向顺时针画
        maxSweep = (sweepAngle * 2).toFloat()
        progressSweep = maxSweep * progress / maxProgress
        // The size comes only from the attributes and replaces what super measured; adding 0.5
        // before toInt rounds to the nearest pixel.
        val width = (arcWidth / 2 + margin) * 2 + 0.5f
        val height = (arcHeight + margin) + 0.5f + (margin)
        // Shifts the circle left so its centre sits at margin + arcWidth / 2, the middle of the
        // view; the view's height covers only the top arcHeight of the circle plus margins.
        val startY: Float = r - arcWidth / 2
        setMeasuredDimension(width.toInt(), height.toInt())
        val minSize = Math.min(width.toInt().toDouble(), height.toInt().toDouble())
        // Otherwise arcRect keeps its previous bounds, which are empty on the first pass.
        if (minSize >= strokeWidth * 2) {
            val inset = margin - strokeWidth / 2
            arcRect.set(
                strokeWidth / 2 + inset - startY,
                strokeWidth / 2 + inset,
                strokeWidth / 2 + inset + r * 2 - startY,
                strokeWidth / 2 + inset + r * 2
            )
        }
    }

    fun setProgress(progress: Int) {
        // Caps at 500 whatever maxProgress is. Nothing here invalidates the view, so the new sweep
        // shows on the next draw.
        this.progress = if (progress > 500) 500 else progress
        progressSweep = maxSweep * this.progress / maxProgress
    }

    fun setProgressColor(color: Int) {
        shader = null
        // Four equal stops give one solid colour; clearing shader makes onDraw rebuild it.
        gradientColors = intArrayOf(color, color, color, color)
    }

    fun clearViewCache() {
        viewCache.clear()
    }

    fun findViewCached(id: Int): View? {
        // A null lookup returns null from the function without caching, so a missing id is
        // searched again next time.
        return viewCache.getOrPut(id) { findViewById<View>(id) ?: return null }
    }

    private fun initFromAttributes(context: Context, attrs: AttributeSet) {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.CircleBarView)
        // Each later colour falls back to the one before, so unset colours 2 and 3 leave the
        // progress arc in colour 1.
        val color1 = typedArray.getColor(
            8,
            Color.RED
        )
        val color2 = typedArray.getColor(
            9,
            color1
        )
        val color3 = typedArray.getColor(
            10, color2
        )
        gradientColors = intArrayOf(color1, color1, color2, color3)
        val mTrackBgColor =
            typedArray.getColor(
                5,
                Color.GRAY
            )
        arcWidth =
            typedArray.getDimension(7, SizeUtils.dp2px(200f).toFloat())
        arcHeight =
            typedArray.getDimension(6, SizeUtils.dp2px(80f).toFloat())
        strokeWidth =
            typedArray.getDimension(4, SizeUtils.dp2px(10f).toFloat())
        margin =
            typedArray.getDimension(1, SizeUtils.dp2px(8.5f).toFloat())
        val mPbLineColor = typedArray.getColor(
            2,
            Color.RED
        )
        val mPbLineEndColor = typedArray.getColor(
            0,
            Color.GREEN
        )
        maxProgress = typedArray.getInt(11, 500).toFloat()
        typedArray.recycle()
        val tickPaint = Paint()
        tickPaint.style = Paint.Style.STROKE
        tickPaint.color = Color.RED
        progressPaint = Paint()
        progressPaint.style = Paint.Style.STROKE
        progressPaint.strokeWidth = strokeWidth
        progressPaint.isAntiAlias = true
        progressPaint.strokeCap = Paint.Cap.ROUND
        val bgPaint = Paint()
        bgPaint.isAntiAlias = true
        bgPaint.color = mPbLineColor
        val endPaint = Paint()
        endPaint.isAntiAlias = true
        val alpha = Color.alpha(mPbLineEndColor)
        endPaint.color = Color.rgb(
            Color.red(mPbLineEndColor),
            Color.green(mPbLineEndColor),
            Color.blue(mPbLineEndColor)
        )
        endPaint.alpha = alpha
        trackPaint = Paint()
        trackPaint.style = Paint.Style.STROKE
        trackPaint.color = mTrackBgColor
        trackPaint.strokeWidth = strokeWidth
        trackPaint.isAntiAlias = true
        trackPaint.strokeCap = Paint.Cap.ROUND
        arcRect = RectF()
    }
}
