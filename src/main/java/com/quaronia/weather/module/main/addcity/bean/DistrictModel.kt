/*
 * Serializable district entry built on LocationModel, tagged with the names of its province and
 * city.
 */
package com.quaronia.weather.module.main.addcity.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
class DistrictModel :LocationModel(),Serializable{
    var province:String=""
    var city:String=""


}
