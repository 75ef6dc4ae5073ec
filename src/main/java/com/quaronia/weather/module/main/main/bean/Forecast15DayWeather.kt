/*
 * Holds one day of a 15-day forecast, with nullable nested groups for air quality, indices,
 * averages and temperatures. exchangeFromDb flattens one instance into a Forecast15DayWeatherDb
 * row. The city code comes from the caller, because the bean itself has no city field.
 */
package com.quaronia.weather.module.main.main.bean

import androidx.annotation.Keep
import com.quaronia.weather.model.db.weather.Forecast15DayWeatherDb

/**
 * Keep stops code shrinking from removing or renaming this class and its members.
 */
@Keep
data class Forecast15DayWeather(
    val aqi: Aqi?,
    val carWashing: DescIndex?,
    val cloudrate: AvgMaxMin?,
    val coldRisk: DescIndex?,
    val comfort: DescIndex?,
    val date: String,
    val dayPrecipitation: AvgMaxMin?,
    val dayProbability: String,
    val dayTemperature: Temperature?,
    val dayTimeWindDirection: String,
    val dayWeatherCustomDesc: String,
    val dayWeatherType: String,
    val dayWindLevel: AvgMaxMin?,
    val dayWindSpeed: AvgMaxMin?,
    val dressing: DescIndex?,
    val dswrf: AvgMaxMin,
    val humidity: AvgMaxMin?,
    val nightPrecipitation: AvgMaxMin?,
    val nightProbability: String,
    val nightTemperature: Temperature?,
    val nightWeatherCustomDesc: String,
    val nightWeatherType: String,
    val nightWindDirection: String,
    val nightWindLevel: AvgMaxMin?,
    val nightWindSpeed: AvgMaxMin?,
    val precipitation: AvgMaxMin?,
    val pressure: AvgMaxMin?,
    val probability: Double?,
    val sunriseTime: String,
    val sunsetTime: String,
    val temperature: Temperature?,
    val ultraviolet: DescIndex?,
    val visibility: AvgMaxMin?,
    val windDirection: String?,
    val windLevel: AvgMaxMin?,
    val windSpeed: AvgMaxMin?,
    val weatherChangeDesc: String? = "",
    val hourWeatherResponses: List<HourWeatherResponses>? = null
) {

    /**
     * Builds a storage row for cityCode from a subset of the fields. The hourly list, cloud rate,
     * precipitation, wind speeds, comfort and dswrf are not copied. When a nested group is null,
     * its text fields become "", its AQI values become 0, and its temperatures and probability
     * become 0.0. For example, a null dayTemperature stores 0.0 for the day max, min and average
     * alike.
     */
    fun exchangeFromDb(cityCode: String): Forecast15DayWeatherDb {
        // Of each DescIndex, only desc is kept. Of humidity, pressure, windLevel and visibility,
        // only avg is kept. Aqi keeps its min, avg and max, each with its description.
        return Forecast15DayWeatherDb(
            cityCode = cityCode,
            date = date,
            aqiSuggestMeasures = aqi?.aqiSuggestMeasures ?: "",
            aqiAvgDesc = aqi?.avgDesc ?: "",
            aqiAvgValue = aqi?.avgValue ?: 0,
            aqiMaxDesc = aqi?.maxDesc ?: "",
            aqiMaxValue = aqi?.maxValue ?: 0,
            aqiMinDesc = aqi?.minDesc ?: "",
            aqiMinValue = aqi?.minValue ?: 0,
            carWashing = carWashing?.desc ?: "",
            coldRisk = coldRisk?.desc ?: "",
            dressing = dressing?.desc ?: "",
            dayTemperatureMax = dayTemperature?.max ?: 0.0,
            dayTemperatureMin = dayTemperature?.min ?: 0.0,
            dayTemperatureAvg = dayTemperature?.avg ?: 0.0,
            dayWeatherCustomDesc = dayWeatherCustomDesc,
            nightWeatherCustomDesc = nightWeatherCustomDesc,
            humidityAvg = humidity?.avg ?: "",
            pressureAvg = pressure?.avg ?: "",
            windLevelAvg = windLevel?.avg ?: "",
            probability = probability ?: 0.0,
            sunriseTime = sunriseTime,
            sunsetTime = sunsetTime,
            ultraviolet = ultraviolet?.desc ?: "",
            visibility = visibility?.avg ?: "",
            windDirection = windDirection ?: "",
            temperatureMax = temperature?.max ?: 0.0,
            temperatureMin = temperature?.min ?: 0.0,
            temperatureAvg = temperature?.avg ?: 0.0,
            weatherChangeDesc = weatherChangeDesc ?: ""
        )
    }
}
