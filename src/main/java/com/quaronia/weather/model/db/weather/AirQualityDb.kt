package com.quaronia.weather.model.db.weather

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.quaronia.weather.module.main.main.bean.AirQuality

@Keep
@Entity
data class AirQualityDb(
    /**
     * 城市代码
     */
    val cityCode: String,
    /**
     * 空气质量指数
     */
    var aqi: Double,
    /**
     * 质量描述
     */
    var aqiDesc: String?,
    /**
     * 建议措施
     */
    var aqiSuggestMeasures: String?,
    /**
     * 一氧化碳浓度
     */
    var co: Double,
    /**
     * 预报关键点
     */
    var forecastKeypoint: String,
    /**
     * 二氧化氮浓度
     */
    var no2: Double,
    /**
     * 臭氧
     */
    var o3: Double,
    /**
     * pm10浓度
     */
    var pm10: Double,
    /**
     * pm2.5浓度
     */
    var pm25: Double,
    /**
     * 排名总数
     */
    var rankTotal: Double?,
    /**
     * 排名
     */
    var ranking: Double?,
    /**
     * 二氧化硫浓度
     */
    var so2: Double,
    @PrimaryKey(autoGenerate = true)
    val dbId: Long = 0
) {
    /**
     * Overwrites all twelve var fields from the bean but leaves cityCode and dbId untouched, so
     * the row keeps its identity; it returns this same instance rather than a copy.
     */
    fun updateFromAirQuality(airQuality: AirQuality): AirQualityDb {
        aqi = airQuality.aqi
        aqiDesc = airQuality.aqiDesc
        aqiSuggestMeasures = airQuality.aqiSuggestMeasures
        co = airQuality.co
        forecastKeypoint = airQuality.forecastKeypoint
        no2 = airQuality.no2
        o3 = airQuality.o3
        pm10 = airQuality.pm10
        pm25 = airQuality.pm25
        rankTotal = airQuality.rankTotal
        ranking = airQuality.ranking
        so2 = airQuality.so2
        return this
    }
}
