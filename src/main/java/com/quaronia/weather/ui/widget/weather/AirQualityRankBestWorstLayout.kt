/*
 * Shows a best city and a worst city, each with its AQI level text and number. Tapping the inner
 * container flips which of the two is emphasized. It does this by swapping which spacers are
 * visible and switching between a left and a right background image. Views are inflated and looked
 * up in init, bindRankData fills in the text, and isLeftSelected holds the current side.
 */
package com.quaronia.weather.ui.widget.weather

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Space
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.quaronia.weather.R

import unnamed.AirQualityUtils

class AirQualityRankBestWorstLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var topSpace: Space? = null
    private var bottomSpace: Space? = null
    private var bestBottomSpace: Space? = null
    private var worstBottomSpace: Space? = null
    private var spareSpace: Space? = null
    private var childContainer: ConstraintLayout? = null
    private var cityNameTop: TextView? = null
    private var aqiTop: TextView? = null
    private var cityNameBottom: TextView? = null
    private var aqiBottom: TextView? = null
    /**
     * This starts as true, but init never calls toggleRank, so until the first tap the spacers and
     * background come from the layout XML.
     */
    private var isLeftSelected:Boolean = true

    init {
        initViews()
    }


    fun bindRankData(topCityName:String?, topCityAqi:Int, bottomCityName:String?, bottomCityAqi:Int) {
        // A null name shows as empty text. The AQI text is the level followed by a space and the
        // number, so 42 gives getAqiLevel(42) + " 42".
        cityNameTop?.text = topCityName ?:""
        aqiTop?.text = "${AirQualityUtils.getAqiLevel(topCityAqi)} ${topCityAqi}"
        cityNameBottom?.text = bottomCityName ?:""
        aqiBottom?.text = "${AirQualityUtils.getAqiLevel(bottomCityAqi)} ${bottomCityAqi}"
    }

    private fun initViews() {
        // Attaching to this view lets the findViewById calls below find the inflated children. Any
        // id that is missing leaves its field null, and the ?. calls then skip it.
        LayoutInflater.from(context).inflate(R.layout.layout_air_quality_rank_best_worst, this, true)
        topSpace = findViewById(R.id.space_best_top)
        bottomSpace = findViewById(R.id.space_worst_top)
        bestBottomSpace = findViewById(R.id.space_best_bottom)
        worstBottomSpace = findViewById(R.id.space_worst_bottom)
        childContainer = findViewById(R.id.cl_best_worst)
        cityNameTop = findViewById(R.id.tv_best_city)
        aqiTop = findViewById(R.id.tv_best_aqi)
        cityNameBottom = findViewById(R.id.tv_worst_city)
        aqiBottom = findViewById(R.id.tv_worst_aqi)
        childContainer?.setOnClickListener {
            toggleRank()
        }
    }


    private fun toggleRank() {
        // For example, the first tap sets false: topSpace and worstBottomSpace become visible,
        // bestBottomSpace and bottomSpace become gone, and the right background is used. A second
        // tap restores the left state.
        isLeftSelected = !isLeftSelected
        topSpace?.visibility = if(isLeftSelected) GONE else VISIBLE
        bestBottomSpace?.visibility = if(isLeftSelected) VISIBLE else GONE
        bottomSpace?.visibility = if(isLeftSelected) VISIBLE else GONE
        worstBottomSpace?.visibility = if(isLeftSelected) GONE else VISIBLE
        childContainer?.setBackgroundResource(if (isLeftSelected) R.mipmap.bg_air_quality_rank_left else R.mipmap.bg_air_quality_rank_right)
    }

}
