/*
 * Mutable request payload with a city's id, setWarn flag, names, code, coordinates and address,
 * added to BaseRequestData's fields.
 */
package com.quaronia.weather.http.bean

import androidx.annotation.Keep
import com.quaronia.weather.http.header.BaseRequestData

@Keep
class AddCityRequest : BaseRequestData() {
    var id: Long? = null
    var setWarn = 0
    var areaName: String? = ""
    var cityCode: String? = ""
    var cityName: String? = ""
    var province: String? = ""
    var lat: String = ""
    var lng: String = ""
    var addressDetail: String = ""
}
