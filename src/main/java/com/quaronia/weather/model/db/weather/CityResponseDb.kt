/*
 * A Room entity holding one saved city per row: names, the weather server's city code,
 * coordinates, cached temperature and weather text, and integer flags.
 */
package com.quaronia.weather.model.db.weather

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * dbId defaults to 0 so Room assigns a new key on insert; the nullable id is not the primary key,
 * and only setWarn and cityOrder can be changed after construction.
 */
@Keep
@Entity
class CityResponseDb(
    /**
     * 区域名称
     */
    val areaName: String? = "",
    /**
     * 市
     */
    val cityName: String? = "",
    /**
     * 省
     */
    val province: String? = "",

    /**
     * 天气的服务器所对应的城市ID
     */
    val cityCode: String = "",
    val id: Long? = null,
    /**
     * 是否开启预警
     */
    var setWarn: Int = 0,
    val maxTemperature: String = "",
    val minTemperature: String = "",
    @ColumnInfo(name = "weatherCustomDesc")
    val weatherCustomDesc: String = "",
    val weatherType: String = "",
    val lng: String = "",
    val lat: String = "",
    @ColumnInfo(name = "addressDetail")
    val addressDetail: String = "",
    @ColumnInfo(name = "isAuto")
    val isAuto: Int = 0,
    @ColumnInfo(name = "cityOrder")
    var cityOrder: Int = 0,
    @PrimaryKey(autoGenerate = true)
    val dbId: Long = 0,
)
