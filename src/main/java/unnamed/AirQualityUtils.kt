/*
 * Maps numeric air-quality readings to decoded label strings and colours, and maps a description
 * string to drawable, mipmap or colour resources. Numeric lookups return the result for the first
 * band that holds the value, and a fallback branch catches anything outside every band, including
 * negatives. Description lookups treat null or empty input as the default case and otherwise test
 * substrings in a fixed order, so the first match wins. Every label, search term and colour text
 * comes from StringDecoder.decode at call time, and the object keeps no state.
 */
package unnamed

import android.graphics.Color

import com.quaronia.weather.R

object AirQualityUtils {

    /**
     * Bands are inclusive Int ranges: 36 falls in 36..75, while -1 or 251 match no band and take
     * the else branch.
     */
    fun getPm25Level(value: Int): String {
        return when {
            value in 0..35 -> StringDecoder.decode("", "")
            value in 36..75 -> StringDecoder.decode("", "")
            value in 76..115 -> StringDecoder.decode("", "")
            value in 116..150 -> StringDecoder.decode("", "")
            value in 151..250 -> StringDecoder.decode("", "")
            else -> StringDecoder.decode("", "")
        }
    }

    /**
     * Bands are half-open, so 9.5 lands in the third band, not the second. Negatives and NaN fail
     * every comparison and fall through to else.
     */
    fun getDecimalLevel(value: Double): String {
        return when {
            value >= 0.0 && value < 4.5 -> StringDecoder.decode("", "")
            value >= 4.5 && value < 9.5 -> StringDecoder.decode("", "")
            value >= 9.5 && value < 12.5 -> StringDecoder.decode("", "")
            value >= 12.5 && value < 15.5 -> StringDecoder.decode("", "")
            value >= 15.5 && value < 30.5 -> StringDecoder.decode("", "")
            else -> StringDecoder.decode("", "")
        }
    }

    /**
     * Uses the same five bands as getAqiLevelLabel, so the two pick the same branch for any aqi
     * while their bounds stay equal.
     */
    fun getAqiLevel(aqi: Int): String {
        return when {
            aqi in 0..50 -> StringDecoder.decode("", "")
            aqi in 51..100 -> StringDecoder.decode("", "")
            aqi in 101..150 -> StringDecoder.decode("", "")
            aqi in 151..200 -> StringDecoder.decode("", "")
            aqi in 201..300 -> StringDecoder.decode("", "")
            else -> StringDecoder.decode("", "")
        }
    }

    fun getAqiLevelLabel(aqi: Int): String {
        return when {
            aqi in 0..50 -> StringDecoder.decode("", "")
            aqi in 51..100 -> StringDecoder.decode("", "")
            aqi in 101..150 -> StringDecoder.decode("", "")
            aqi in 151..200 -> StringDecoder.decode("", "")
            aqi in 201..300 -> StringDecoder.decode("", "")
            else -> StringDecoder.decode("", "")
        }
    }

    /**
     * A null or empty description returns the same liang drawable as a description that matches no
     * term.
     */
    fun getHomeBackgroundRes(aqiDesc: String?): Int {
        if (aqiDesc.isNullOrEmpty()) return R.drawable.bg_home_air_quality_liang

        // Checks run top to bottom and stop at the first substring found. If one search term
        // contains another, their order decides the result.
        return when {
            aqiDesc.contains(StringDecoder.decode("", "")) -> R.drawable.bg_home_air_quality_you
            aqiDesc.contains(StringDecoder.decode("", ""))-> R.drawable.bg_home_air_quality_mild
            aqiDesc.contains(StringDecoder.decode("", "")) -> R.drawable.bg_home_air_quality_moderate
            aqiDesc.contains(StringDecoder.decode("", "")) -> R.drawable.bg_home_air_quality_severe
            aqiDesc.contains(StringDecoder.decode("", "")) -> R.drawable.bg_home_air_quality_serious
            else -> R.drawable.bg_home_air_quality_liang
        }
    }

    /**
     * Bands run without gaps from 0 to 1249, so 360 maps to the third label and 361 to the fourth.
     * Values below 0 or above 1249 take else.
     */
    fun getBreakpointLevelA(value: Int): String {
        return when {
            value in 0..53 -> StringDecoder.decode("", "")
            value in 54..100 -> StringDecoder.decode("", "")
            value in 101..360 -> StringDecoder.decode("", "")
            value in 361..649 -> StringDecoder.decode("", "")
            value in 650..1249 -> StringDecoder.decode("", "")
            else -> StringDecoder.decode("", "")
        }
    }

    /**
     * The bands are narrow in the middle: 70 maps to the second label and 71 to the third. Values
     * above 200 take else.
     */
    fun getBreakpointLevelB(value: Int): String {
        return when {
            value in 0..54 -> StringDecoder.decode("", "")
            value in 55..70 -> StringDecoder.decode("", "")
            value in 71..85 -> StringDecoder.decode("", "")
            value in 86..105 -> StringDecoder.decode("", "")
            value in 106..200 -> StringDecoder.decode("", "")
            else -> StringDecoder.decode("", "")
        }
    }

    /**
     * Bands run without gaps from 0 to 604, so 185 maps to the third label and 186 to the fourth.
     */
    fun getBreakpointLevelC(value: Int): String {
        return when {
            value in 0..34 -> StringDecoder.decode("", "")
            value in 35..75 -> StringDecoder.decode("", "")
            value in 76..185 -> StringDecoder.decode("", "")
            value in 186..304 -> StringDecoder.decode("", "")
            value in 305..604 -> StringDecoder.decode("", "")
            else -> StringDecoder.decode("", "")
        }
    }

    /**
     * Each of the first four bands spans 100 values except the first, so 154 is the second band
     * and 155 the third. Values above 424 take else.
     */
    fun getBreakpointLevelD(value: Int): String {
        return when {
            value in 0..54 -> StringDecoder.decode("", "")
            value in 55..154 -> StringDecoder.decode("", "")
            value in 155..254 -> StringDecoder.decode("", "")
            value in 255..354 -> StringDecoder.decode("", "")
            value in 355..424 -> StringDecoder.decode("", "")
            else -> StringDecoder.decode("", "")
        }
    }

    /**
     * Follows the same null handling, match order and fallback as getHomeBackgroundRes, but
     * returns mipmap icons.
     */
    fun getAqiIconRes(aqiDesc: String?): Int {
        if (aqiDesc.isNullOrEmpty()) return R.mipmap.ic_air_quality_liang

        return when {
            aqiDesc.contains(StringDecoder.decode("", "")) -> R.mipmap.ic_air_quality_you
            aqiDesc.contains(StringDecoder.decode("", "")) -> R.mipmap.ic_air_quality_mild
            aqiDesc.contains(StringDecoder.decode("", "")) -> R.mipmap.ic_air_quality_moderate
            aqiDesc.contains(StringDecoder.decode("", "")) -> R.mipmap.ic_air_quality_severe
            aqiDesc.contains(StringDecoder.decode("", "")) -> R.mipmap.ic_air_quality_serious
            else -> R.mipmap.ic_air_quality_liang
        }
    }

    /**
     * Follows the same null handling, match order and fallback as getHomeBackgroundRes, but
     * returns the non-home background drawables.
     */
    fun getAqiBackgroundRes(aqiDesc: String?): Int {
        if (aqiDesc.isNullOrEmpty()) return R.drawable.bg_air_quality_liang

        return when {
            aqiDesc.contains(StringDecoder.decode("", "")) -> R.drawable.bg_air_quality_you
            aqiDesc.contains(StringDecoder.decode("", "")) -> R.drawable.bg_air_quality_mild
            aqiDesc.contains(StringDecoder.decode("", "")) -> R.drawable.bg_air_quality_moderate
            aqiDesc.contains(StringDecoder.decode("", "")) -> R.drawable.bg_air_quality_severe
            aqiDesc.contains(StringDecoder.decode("", "")) -> R.drawable.bg_air_quality_serious
            else -> R.drawable.bg_air_quality_liang
        }
    }

    /**
     * Color.parseColor throws IllegalArgumentException when the decoded text is not a colour
     * format it accepts. Out-of-band values such as 301 or -1 use the else colour.
     */
    fun getAqiColor(aqi: Int): Int {
        return when {
            aqi in 0..50 -> Color.parseColor(StringDecoder.decode("", ""))
            aqi in 51..100 -> Color.parseColor(StringDecoder.decode("", ""))
            aqi in 101..150 -> Color.parseColor(StringDecoder.decode("", ""))
            aqi in 151..200 -> Color.parseColor(StringDecoder.decode("", ""))
            aqi in 201..300 -> Color.parseColor(StringDecoder.decode("", ""))
            else -> Color.parseColor(StringDecoder.decode("", ""))
        }
    }

    /**
     * Only four substrings are tested here. Any other text gets the else colour, and null or empty
     * input gets the colour from its own decoded string.
     */
    fun getAqiColorByDesc(aqiDesc: String?): Int {
        if (aqiDesc.isNullOrEmpty()) return Color.parseColor(StringDecoder.decode("", ""))

        return when {
            aqiDesc.contains(StringDecoder.decode("", "")) -> Color.parseColor(StringDecoder.decode("", ""))
            aqiDesc.contains(StringDecoder.decode("", "")) -> Color.parseColor(StringDecoder.decode("", ""))
            aqiDesc.contains(StringDecoder.decode("", "")) -> Color.parseColor(StringDecoder.decode("", ""))
            aqiDesc.contains(StringDecoder.decode("", "")) -> Color.parseColor(StringDecoder.decode("", ""))
            else -> Color.parseColor(StringDecoder.decode("", ""))
        }
    }
}
