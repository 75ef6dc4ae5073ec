package com.quaronia.weather.module.main.addcity.bean

import androidx.annotation.Keep

/**
 * A province of the city list (city JSON): its cities are [children].
 */
@Keep
class ProvinceModel : LocationModel() {
    var children: MutableList<CityModel>? = null
}
