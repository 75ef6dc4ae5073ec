/*
 * Holds one day of a city's 40-day forecast as a Room table row, with rain and temperature index
 * text, AQI values, temperature figures, trend text and flags for the rain and temperature lists.
 * The primary key is generated on insert, and two computed properties turn the stored date string
 * into a month-day key.
 */
package com.quaronia.weather.model.db.weather

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import unnamed.StringDecoder

/**
 * Room treats a dbId of 0 as unset and generates one on insert. Only holiday and solarTerms are
 * var, so they can change after the row is built.
 */
@Keep
@Entity
data class Forecast40DayWeatherDb(
    // 城镇代码
    @ColumnInfo(defaultValue = "")
    val cityCode: String = "",
    // 日期
    @ColumnInfo(defaultValue = "")
    val date: String = "",
    // 降水指数描述
    val rainIndexDesc:String?,
    // 温度指数描述
    val tempIndexDesc:String?,
    // 当日aqi的建议措施
    val aqiSuggestMeasures:String?,
    // 当日aqi的平均情况描述
    val aqiAvgDesc:String?,
    // 当日aqi的平均值
    @ColumnInfo(defaultValue = "0")
    val aqiAvgValue:Int,
    // 当天平均温度
    @ColumnInfo(defaultValue = "0.0")
    val dayAvgTemperature:Double,
    // 当天最高温度
    @ColumnInfo(defaultValue = "0.0")
    val dayMaxTemperature:Double,
    // 当天最低温度
    @ColumnInfo(defaultValue = "0.0")
    val dayMinTemperature:Double,
    // 当天的天气描述
    val dayWeatherCustomDesc:String?,
    // 当天的平均湿度
    val avgHumidity:String?,
    // 当天平均气压
    val avgPressure:String?,
    // 当天的降水概率
    val probability:String?,

    // 当天的节假日
    var holiday:String?,
    // 当天的节气
    var solarTerms:String?,
    // 当天平均气温
    @ColumnInfo(defaultValue = "0.0")
    val avgTemperature:Double,
    // 当天最高气温
    @ColumnInfo(defaultValue = "0.0")
    val maxTemperature:Double,
    // 当天最低气温
    @ColumnInfo(defaultValue = "0.0")
    val minTemperature:Double,
    // 当天的紫外线情况
    val ultravioletDesc:String?,
    // 当前的视野
    val avgVisibility:String?,
    // 当前的平均风力等级
    val avgWindLevel:String?,
    // 天气变化描述
    val weatherChangeDesc:String?,
    // 降水趋势详情
    val trendRainDetails:String?,
    // 降水趋势标题
    val trendRainTitle:String?,
    // 当前气温趋势详情
    val trendTemperatureDetails:String?,
    // 当前气温趋势标题
    val trendTemperatureTitle:String?,
    // 是否属于降水列表
    val inRainList: Boolean,
    // 是否属于气温列表
    val inTempList: Boolean,
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(defaultValue = "0")
    val dbId: Long = 0
){
    /**
     * Splits date on the separator returned by StringDecoder.decode. It is recomputed on every
     * access and is not stored as a column.
     */
    val splitDate get() = date.split(StringDecoder.decode("", ""))
    /**
     * Needs at least three parts from splitDate, or indexing throws. The second and third parts
     * are joined with no separator, so parts x, 03, 09 give 0309.
     */
    val monthDay get() = "${splitDate[1]}${splitDate[2]}"
}
