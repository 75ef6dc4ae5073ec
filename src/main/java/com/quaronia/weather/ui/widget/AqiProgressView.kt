/*
 * Draws an air-quality gauge as an open ring with a gap centred at the bottom: a grey background
 * arc, a gradient progress arc and a round indicator dot. onSizeChanged works out the centre,
 * radius and arc angles from the measured width and builds the gradient shader. setProgress maps
 * an AQI value to a share of the arc, places and colours the dot, and redraws. If it runs before
 * layout, it computes the same geometry from the screen width, and a later onSizeChanged
 * overwrites it. onDraw only reads the state these two methods leave behind.
 */
package com.quaronia.weather.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.util.Log
import android.view.View
import androidx.annotation.IntRange
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.quaronia.weather.R
import kotlin.math.acos
import kotlin.math.cos
import kotlin.math.sin
import unnamed.ColorEvaluator
import unnamed.StringDecoder
import unnamed.dpToPx

class AqiProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {
    private var sweepAngle: Float = 0f
    private var startAngle: Float = 0f
    private var progressPercent: Int = 0
    private var progress: Int = 0
    private var radius: Float = 0f
    private var gapAngle: Float = 0f
    private val colorStop1 = Color.parseColor(StringDecoder.decode("", ""))
    private val colorStop2 = Color.parseColor(StringDecoder.decode("", ""))
    private val colorStop3 = Color.parseColor(StringDecoder.decode("", ""))
    private val colorStop4 = Color.parseColor(StringDecoder.decode("", ""))
    private val colorStop5 = Color.parseColor(StringDecoder.decode("", ""))
    /**
     * The offset keeps the stroke, which is centred on the arc path, plus the padding inside the
     * view bounds.
     */
    private val strokeWidth = dpToPx(8, context)
    private val padding = dpToPx(4, context)
    private val bgPaint =
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeWidth = this@AqiProgressView.strokeWidth
            strokeCap = Paint.Cap.ROUND
            color = context.getColor(R.color.air_quality_progress_bg_color)
        }

    private val progressPaint =
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeWidth = this@AqiProgressView.strokeWidth
            strokeCap = Paint.Cap.ROUND
        }
    private val indicatorPaint =
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            color = colorStop4
        }
    private var center: PointF = PointF()
    private var indicatorPoint: PointF = PointF()
    private val colorEvaluator = ColorEvaluator()
    private val gradientColors =
        intArrayOf(
            colorStop1,
            colorStop2,
            colorStop3,
            colorStop4,
            colorStop5,
            colorStop1,
        )

    private fun getOffSet() = strokeWidth / 2f + padding

    /**
     * Returns half the gap angle for a circle of the given width cut off at the given height; with
     * the defaults, acos((170-100)/100) ≈ 45.57°.
     */
    fun calculateArcAngle(
        width: Int = 200,
        height: Int = 170,
    ): Double {
        val b = width / 2.0
        return Math.toDegrees(acos((height - b) / b))
    }

    override fun onDraw(canvas: Canvas) {
        // The bounds use the width for both sides, so the ring stays square whatever the view
        // height is.
        canvas.drawArc(
            0f + getOffSet(),
            0f + getOffSet(),
            width - getOffSet(),
            width - getOffSet(),
            startAngle,
            sweepAngle,
            false,
            bgPaint,
        )
        canvas.save()
        // Rotating makes the progress arc start at 0°, so the sweep shader's zero lines up with
        // the start of the arc.
        canvas.rotate(startAngle, center.x, center.y)
        canvas.drawArc(
            0f + getOffSet(),
            0f + getOffSet(),
            width - getOffSet(),
            width - getOffSet(),
            0f,
            sweepAngle * (progressPercent / 100f),
            false,
            progressPaint,
        )
        canvas.restore()
        // The dot's radius equals the stroke width, making it twice as wide as the ring.
        canvas.drawCircle(indicatorPoint.x, indicatorPoint.y, strokeWidth, indicatorPaint)
    }

    override fun onSizeChanged(
        w: Int,
        h: Int,
        oldw: Int,
        oldh: Int,
    ) {
        // Uses the default 200×170 proportions, not w and h: the gap is ≈45.57°, so the arc starts
        // at ≈135.57°, just left of the bottom, and sweeps ≈268.85° clockwise.
        val arcAngle = calculateArcAngle()
        gapAngle = arcAngle.toFloat()
        center.apply {
            x = w / 2f
            y = w / 2f
        }
        startAngle = 90 + gapAngle
        sweepAngle = (360 - 2.0 * arcAngle).toFloat()
        radius = w / 2f - getOffSet()
        // Place the indicator of the progress already set on the new arc
        val rad = Math.toRadians((sweepAngle * (progressPercent / 100f) + startAngle).toDouble()).toFloat()
        indicatorPoint.x = center.x + cos(rad) * radius
        indicatorPoint.y = center.y + sin(rad) * radius
        // A zero-size pass leaves any earlier shader in place.
        if (w != 0 && h != 0) {
            progressPaint.shader =
                SweepGradient(
                    center.x,
                    center.y,
                    gradientColors,
                    floatArrayOf(
                        0f,
                        0.17f,
                        0.34f,
                        0.51f,
                        0.68f,
                        0.85f,
                    ),
                )
        }
    }

    fun setProgress(
        @IntRange(from = 0, to = 500) value: Int,
    ) {
        progress = value
        // Not measured yet: derive the geometry from the screen width
        if (center.x <= 0 || center.y <= 0) {
            Log.e(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            // The fallback size is the screen width less 152dp, and the shader is only built here
            // if none exists yet.
            val size = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(152f)
            val arcAngle = calculateArcAngle()
            gapAngle = arcAngle.toFloat()
            center.apply {
                x = size / 2f
                y = size / 2f
            }
            startAngle = 90 + gapAngle
            sweepAngle = (360 - 2.0 * arcAngle).toFloat()
            radius = size / 2f - getOffSet()
            if (progressPaint.shader == null && size != 0) {
                progressPaint.shader =
                    SweepGradient(
                        center.x,
                        center.y,
                        gradientColors,
                        floatArrayOf(
                            0f,
                            0.17f,
                            0.34f,
                            0.51f,
                            0.68f,
                            0.85f,
                        ),
                    )
            }
        }
        // The arc is split into six equal sectors, one per AQI band
        val sector = sweepAngle / 6
        // Each of the first four bands covers 50 AQI points, the fifth covers 100 and the last
        // 200. Any value outside the listed ranges, negatives and values over 500 included, falls
        // into the final branch unclamped.
        val endAngle =
            when (progress) {
                in 0..50 -> (progress / 50f) * sector
                in 51..100 -> sector + ((progress - 50) / 50f) * sector
                in 101..150 -> sector * 2 + ((progress - 100) / 50f) * sector
                in 151..200 -> sector * 3 + ((progress - 150) / 50f) * sector
                in 201..300 -> sector * 4 + ((progress - 200) / 100f) * sector
                else -> sector * 5 + ((progress - 300) / 200f) * sector
            }
        // Truncation to a whole percent means the arc and dot move in 1% steps; 160 gives 3.2
        // sectors, which is 53%.
        progressPercent = (endAngle / sweepAngle * 100).toInt()
        val angle = sweepAngle * (progressPercent / 100f) + startAngle
        val rad = Math.toRadians(angle.toDouble()).toFloat()
        indicatorPoint.x = center.x + cos(rad) * radius
        indicatorPoint.y = center.y + sin(rad) * radius

        // This equals progressPercent/100, so 160 gives 0.53 and st1 = 3.
        val st = (angle - startAngle) / sweepAngle
        val fraction = st.toDouble()
        var st1 = 0
        when {
            fraction < 0.17 -> st1 = 0
            fraction < 0.34 -> st1 = 1
            fraction < 0.51 -> st1 = 2
            fraction < 0.68 -> st1 = 3
            fraction < 0.85 -> st1 = 4
            else -> st1 = 5
        }

        // Only st1 = 5 has no next stop and gets a fixed colour; otherwise the dot takes the
        // midpoint of two neighbouring stops.
        if (st1 + 1 >= gradientColors.size) {
            indicatorPaint.color = Color.parseColor(StringDecoder.decode("", ""))
        } else {
            val color = colorEvaluator.evaluate(0.5f, gradientColors[st1], gradientColors[st1 + 1])
            indicatorPaint.color = color
        }

        invalidate()
    }
}
