/*
 * Serializable location record holding coordinates, code and place names, with helpers that build
 * display text and compare it with a CityResponse or another LocationBean.
 */
package com.quaronia.weather.module.main.addcity.bean

import com.quaronia.weather.http.bean.CityResponse
import java.io.Serializable

class LocationBean() : Serializable {


    var longtitude = "" //经度

    var latitude = ""//纬度

    var cityCode = ""

    var province = ""
    var cityName = ""
    var poiName: String? = null
    var district = ""
    var setWarn = 0



    /**
     * Returns the most specific text available: district plus a space plus poiName when poiName is
     * non-empty, else district when non-empty, else cityName. For example, district "A" with a
     * null poiName gives "A".
     */
    fun getDetailPlace(): String {
        return if(poiName!=null && poiName!!.length>0 ){
            district+ " "+poiName
        }else if(district.length>0){
            district
        }else cityName
    }

    fun getName(): String {
        return province + cityName + district
    }



    /**
     * Unlike compareToLocationBean, this also requires addressDetail to equal poiName, so a null
     * on both sides counts as a match.
     */
    fun compareToCityResponse(responseCity: CityResponse): Boolean {
        return responseCity.cityName == cityName
                && responseCity.province == province
                && responseCity.areaName == district
                && responseCity.addressDetail == poiName
    }
    /**
     * Ignores poiName, code and coordinates, so two beans in the same district always match.
     */
    fun compareToLocationBean(locationBean: LocationBean): Boolean {
        return locationBean.province == province
                && locationBean.cityName == cityName
                && locationBean.district == district
    }
}
