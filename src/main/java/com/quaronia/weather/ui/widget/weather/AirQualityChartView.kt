package com.quaronia.weather.ui.widget.weather

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.blankj.utilcode.util.SizeUtils

/**
 * One column of the AQI line chart of a list row: the line from the middle towards the previous and the next
 * value and a dot at this row's value, placed between the smaller (bottom) and the larger (top) of the two bounds.
 * A neighbour of 888 means there is none.
 */
class AirQualityChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private var aqiMin = 0
    private var aqiMax = 0
    private var preValue = NONE
    private var value = NONE
    private var nextValue = NONE
    private var position = 0

    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = SizeUtils.dp2px(2f).toFloat()
        color = Color.parseColor("#FF4EA4FF")
    }
    private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = Color.parseColor("#FF4EA4FF")
    }
    private val dotRadius = SizeUtils.dp2px(3f).toFloat()

    fun setData(aqiMin: Int, aqiMax: Int, preValue: Int, value: Int, nextValue: Int, position: Int) {
        this.aqiMin = aqiMin
        this.aqiMax = aqiMax
        this.preValue = preValue
        this.value = value
        this.nextValue = nextValue
        this.position = position
        invalidate()
    }

    fun getPosition(): Int = position

    /** The y of an AQI value inside the padded height. */
    private fun yOf(aqi: Int): Float {
        val top = paddingTop + dotRadius
        val bottom = height - paddingBottom - dotRadius
        val low = minOf(aqiMin, aqiMax)
        val range = (maxOf(aqiMin, aqiMax) - low).toFloat()
        val ratio = if (range <= 0f) 0.5f else ((aqi - low) / range).coerceIn(0f, 1f)
        return bottom - (bottom - top) * ratio
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (value == NONE || width == 0 || height == 0) return
        val centerX = width / 2f
        val y = yOf(value)
        if (preValue != NONE) {
            canvas.drawLine(0f, (y + yOf(preValue)) / 2f, centerX, y, linePaint)
        }
        if (nextValue != NONE) {
            canvas.drawLine(centerX, y, width.toFloat(), (y + yOf(nextValue)) / 2f, linePaint)
        }
        canvas.drawCircle(centerX, y, dotRadius, dotPaint)
    }

    companion object {
        const val NONE = 888
    }
}
