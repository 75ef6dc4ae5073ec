/*
 * Room entity caching one city's real-time weather snapshot. updateFromRealTimeWeather copies a
 * freshly fetched RealTimeWeather onto an existing instance in place. The returned object keeps
 * its original cityCode and dbId, so it still refers to the same row.
 */
package com.quaronia.weather.model.db.weather

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.quaronia.weather.module.main.main.bean.RealTimeWeather

@Keep
@Entity
class RealTimeWeatherDb(
    var cityCode: String,//城市编码
    var apparentTemperature: String,//体感温度
    var aqi: String,//AQI
    var aqiDesc: String?,//AQI描述
    var comfortDesc: String,//舒适度描述
    var comfortIndex: String,//舒适度指数
    var humidity: String,//相对湿度
    var maxTemperature: Double,//当天最高温度
    var minTemperature: Double,//当天最低温度
    var pressure: String,//气压
    var publicTime: Long,//发布时间
    var sunriseTime: String,//日出时间
    var sunsetTime: String,//日落时间
    var temperature: Double,//气温
    var ultravioletDesc: String,//紫外线描述
    var ultravioletIndex: String,//紫外线指数
    var visibility: String,//能见度
    var weatherCustomDesc: String,//自定义天气状态描述
    var weatherType: String,//天气状态名称
    var windDirection: String,//风向描述
    var windLevel: String,//风力描述
    var forecastKeypoint: String,
    var daytimeWeather: String,//日间天气状况
    var nightWeather: String,//夜间天气状况
    @PrimaryKey(autoGenerate = true) val dbId: Long = 0
) {
    /**
     * Mutates the receiver rather than building a copy and returns it for chaining. Every field
     * except cityCode and dbId is overwritten.
     */
    fun updateFromRealTimeWeather(realTimeWeather: RealTimeWeather, forecastKeypoint: String?): RealTimeWeatherDb {
        this.apparentTemperature = realTimeWeather.apparentTemperature
        this.aqi = realTimeWeather.aqi
        this.aqiDesc = realTimeWeather.aqiDesc
        this.comfortDesc = realTimeWeather.comfortDesc
        this.comfortIndex = realTimeWeather.comfortIndex
        this.humidity = realTimeWeather.humidity
        this.maxTemperature = realTimeWeather.maxTemperature
        this.minTemperature = realTimeWeather.minTemperature
        this.pressure = realTimeWeather.pressure
        this.publicTime = realTimeWeather.publicTime
        this.sunriseTime = realTimeWeather.sunriseTime
        this.sunsetTime = realTimeWeather.sunsetTime
        this.temperature = realTimeWeather.temperature
        this.ultravioletDesc = realTimeWeather.ultravioletDesc
        this.ultravioletIndex = realTimeWeather.ultravioletIndex
        this.visibility = realTimeWeather.visibility
        this.weatherCustomDesc = realTimeWeather.weatherCustomDesc
        this.weatherType = realTimeWeather.weatherType
        this.windDirection = realTimeWeather.windDirection
        this.windLevel = realTimeWeather.windLevel
        // The column type is a non-null String, so a null keypoint is stored as an empty string.
        this.forecastKeypoint = forecastKeypoint ?: ""
        this.daytimeWeather = realTimeWeather.daytimeWeather
        this.nightWeather = realTimeWeather.nightWeather
        return this
    }
}
