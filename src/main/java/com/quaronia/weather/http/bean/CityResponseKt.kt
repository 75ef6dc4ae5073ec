/*
 * Converts between CityResponse and CityResponseDb and copies a CityResponse, each time building a
 * new object and assigning fields one by one.
 */
@file:JvmName("CityResponseKt")

package com.quaronia.weather.http.bean

import com.quaronia.weather.model.db.weather.CityResponseDb

/**
 * String values are shared by reference, which Kotlin's immutable String allows.
 */
fun CityResponse.copy(): CityResponse {
    return CityResponse().also {
        it.areaName = this.areaName
        it.setWarn = this.setWarn
        it.province = this.province
        it.cityName = this.cityName
        it.cityCode = this.cityCode
        it.id = this.id
        it.weatherCustomDesc = this.weatherCustomDesc
        it.maxTemperature = this.maxTemperature
        it.minTemperature = this.minTemperature
        it.weatherType = this.weatherType
        it.lng = this.lng
        it.lat = this.lat
        it.addressDetail = this.addressDetail
        it.isAuto = this.isAuto
    }
}

/**
 * Maps each field, including cityOrder, into a new CityResponse.
 */
fun CityResponseDb.toCityResponse(): CityResponse {
    return CityResponse().also {
        it.areaName = this.areaName
        it.setWarn = this.setWarn
        it.province = this.province
        it.cityName = this.cityName
        it.cityCode = this.cityCode
        it.id = this.id
        it.weatherCustomDesc = this.weatherCustomDesc
        it.maxTemperature = this.maxTemperature
        it.minTemperature = this.minTemperature
        it.weatherType = this.weatherType
        it.lng = this.lng
        it.lat = this.lat
        it.addressDetail = this.addressDetail
        it.isAuto = this.isAuto
        it.cityOrder = this.cityOrder
    }
}

fun CityResponse.toCityResponseDb(): CityResponseDb {
    // Arguments are positional, so their order must match CityResponseDb's constructor; reordering
    // either side silently swaps same-typed fields such as lng and lat.
    return CityResponseDb(
        areaName,
        cityName,
        province,
        cityCode,
        id,
        setWarn,
        maxTemperature,
        minTemperature,
        weatherCustomDesc,
        weatherType,
        lng,
        lat,
        addressDetail,
        isAuto,
        cityOrder
    )
}
