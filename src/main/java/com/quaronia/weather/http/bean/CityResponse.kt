/*
 * Holds one city's location, weather summary, auto-location flag and order, and is Serializable so
 * it can be passed whole. Location matching goes through compareTo, display text through
 * getDetailPlace and getDistrict, and the auto flag is stored as an Int with Boolean accessors
 * over it.
 */
package com.quaronia.weather.http.bean

import androidx.annotation.Keep
import unnamed.StringDecoder
import unnamed.notEmpty
import java.io.Serializable

@Keep
class CityResponse : Serializable {
    var id: Long? = null

    var setWarn = 0
    /**
     * 区/县
     */
    var areaName: String? = ""

    /**
     * 城市
     */
    var cityName: String? = ""

    /**
     * 省份
     */
    var province: String? = ""

    /// 城市代码
    var cityCode: String = ""

    var maxTemperature: String = ""

    var minTemperature: String = ""

    ///天气展示文字
    var weatherCustomDesc: String = ""

    //天气类型
    var weatherType: String = ""

    //经纬度
    var lng: String = ""

    var lat: String = ""

    var addressDetail: String = ""

    ///是否为自动定位城市，1 为自动定位
    var isAuto: Int = 0

    var cityOrder = 0

    /**
     * True when the four location fields match; id, codes, coordinates and weather are ignored,
     * and it returns Boolean, so it is no operator compareTo.
     */
    fun compareTo(
        other: CityResponse
    ): Boolean {
        return (other.areaName == this.areaName && other.cityName == this.cityName &&
                other.province == this.province && other.addressDetail == this.addressDetail)
    }

    /**
     * 是否为自动定位城市
     */
    fun isAuto(): Boolean {
        return isAuto == 1
    }

    val isAuto_2: Boolean
        /**
         * Renamed because a property starting with "is" compiles to getter isAuto_2(), which would
         * clash with the function below.
         */
        @JvmName("isAutoCity") get() = isAuto()

    @JvmName("isAutoCityFlag") fun isAuto_2(): Boolean = isAuto()

    fun isAutoLocated(): Boolean = isAuto()

    fun setIsAuto(isAuto: Boolean) {
        this.isAuto = if (isAuto) 1 else 0
    }

    /**
     * 详细地址非空时返回 areaName 加详细地址；否则 areaName 非空时依次取 areaName > cityName > province，
     * 再否则取 cityName，都为空则返回""
     */
    val detailPlace: String
        /**
         * Renamed because the default getter getDetailPlace() would clash with the function below.
         */
        @JvmName("detailPlaceText") get() = getDetailPlace()

    fun getDetailPlace(): String {
        return when {
            // For example areaName "Xihu" and addressDetail "No. 5 Road" give "Xihu No. 5 Road".
            addressDetail.notEmpty() -> "${this.areaName} $addressDetail"
            areaName.notEmpty() -> this.areaName ?: cityName ?: province ?: ""
            else -> cityName ?: ""
        }
    }

    /**
     * 截取 areaName 到分隔符（含）为止的部分，不含分隔符或为空时返回""
     */
    fun getDistrict(): String {
        return if (this.areaName?.contains(StringDecoder.decode("", "")) ?: false)
            // Adding one to the index makes substring's exclusive end keep the separator itself.
            areaName?.substring(0, this.areaName!!.indexOf(StringDecoder.decode("", "")) + 1)
                ?: "" else ""
    }
}
