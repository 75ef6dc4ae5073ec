/*
 * A View that draws the daily highs and lows of the 40-day forecast as two lines on one shared
 * temperature scale, and marks one day with a vertical line and two dots. setData replaces the
 * days and the selection. Dragging or tapping picks the nearest day, redraws and passes its index
 * to the listener. Drawing and touch map day index to x through the same stepX and xOf, so the
 * finger lands on the drawn point.
 */
package com.quaronia.weather.ui.widget.weather

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.blankj.utilcode.util.SizeUtils
import com.quaronia.weather.model.db.weather.Forecast40DayWeatherDb
import kotlin.math.roundToInt

/**
 * The 40-day temperature trend: a line of the daily highs and one of the daily lows, scaled between the lowest
 * low and the highest high, with a marker on the selected day. Touching the chart selects the day under the finger
 * and tells [setOnSelectedChangeListener]'s listener its index.
 */
class WeatherTemperatureTrendChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val days = ArrayList<Forecast40DayWeatherDb>()
    /**
     * Kept inside 0..days.size - 1 whenever there are days, so onDraw can index days with it.
     */
    private var selectedIndex = 0
    private var onSelectedChange: ((Int) -> Unit)? = null

    private val maxPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = SizeUtils.dp2px(2f).toFloat()
        color = Color.parseColor("#FFFF8A3D")
    }
    private val minPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = SizeUtils.dp2px(2f).toFloat()
        color = Color.parseColor("#FF4EA4FF")
    }
    private val markerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = SizeUtils.dp2px(1f).toFloat()
        color = Color.parseColor("#FF999999")
    }
    private val dotRadius = SizeUtils.dp2px(3f).toFloat()

    /** Shows [list] and selects the day at [selected]. */
    fun setData(list: List<Forecast40DayWeatherDb>, selected: Int) {
        days.clear()
        days.addAll(list)
        // With 40 days, a selected value of 45 becomes 39 and -2 becomes 0.
        selectedIndex = if (list.isEmpty()) 0 else selected.coerceIn(0, list.size - 1)
        invalidate()
    }

    fun setOnSelectedChangeListener(listener: (Int) -> Unit) {
        onSelectedChange = listener
    }

    fun getSelectedIndex(): Int = selectedIndex

    /**
     * The dot radius is left free at both ends so the first and last dots are not cut off. For 40
     * days, width 400 with no padding and radius 6 gives (400 - 12) / 39 ≈ 9.95. A single day
     * gives 0 and sits at the left.
     */
    private fun stepX(): Float = if (days.size > 1) (width - paddingLeft - paddingRight - 2 * dotRadius) / (days.size - 1) else 0f

    private fun xOf(index: Int): Float = paddingLeft + dotRadius + index * stepX()

    private fun yOf(temperature: Double, low: Double, high: Double): Float {
        val top = paddingTop + dotRadius
        val bottom = height - paddingBottom - dotRadius
        val range = high - low
        // The lowest low lands on the bottom and the highest high on the top, so low 10 and high
        // 30 put 20 halfway. When the range is zero the point sits in the middle.
        val ratio = if (range <= 0.0) 0.5f else ((temperature - low) / range).toFloat()
        return bottom - (bottom - top) * ratio
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (days.isEmpty() || width == 0 || height == 0) return
        // Both lines share one scale from the lowest low to the highest high, so the gap between
        // them shows each day's real spread.
        val low = days.minOf { it.minTemperature }
        val high = days.maxOf { it.maxTemperature }
        val maxPath = Path()
        val minPath = Path()
        days.forEachIndexed { index, day ->
            val x = xOf(index)
            val yMax = yOf(day.maxTemperature, low, high)
            val yMin = yOf(day.minTemperature, low, high)
            if (index == 0) {
                maxPath.moveTo(x, yMax)
                minPath.moveTo(x, yMin)
            } else {
                maxPath.lineTo(x, yMax)
                minPath.lineTo(x, yMin)
            }
        }
        canvas.drawPath(maxPath, maxPaint)
        canvas.drawPath(minPath, minPaint)
        val selected = days[selectedIndex]
        val x = xOf(selectedIndex)
        canvas.drawLine(x, paddingTop.toFloat(), x, (height - paddingBottom).toFloat(), markerPaint)
        canvas.drawCircle(x, yOf(selected.maxTemperature, low, high), dotRadius, maxPaint)
        canvas.drawCircle(x, yOf(selected.minTemperature, low, high), dotRadius, minPaint)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (days.isEmpty()) return super.onTouchEvent(event)
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP -> {
                // Down and move ask the parent not to intercept, so a scrolling parent does not
                // take over a drag along the chart; up hands interception back.
                parent?.requestDisallowInterceptTouchEvent(event.action != MotionEvent.ACTION_UP)
                val step = stepX()
                // The finger picks the nearest day: with a step of 10, an x 24 past the first dot
                // gives 2.4, which rounds to index 2. Positions beyond either end are clamped.
                val index = if (step <= 0f) 0 else ((event.x - paddingLeft - dotRadius) / step).roundToInt().coerceIn(0, days.size - 1)
                // The listener hears only real changes, not every move over the same day.
                if (index != selectedIndex) {
                    selectedIndex = index
                    invalidate()
                    onSelectedChange?.invoke(index)
                }
                return true
            }
        }
        return super.onTouchEvent(event)
    }
}
