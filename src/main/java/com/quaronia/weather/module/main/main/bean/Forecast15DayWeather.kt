package com.quaronia.weather.module.main.main.bean

import androidx.annotation.Keep
import com.quaronia.weather.model.db.weather.Forecast15DayWeatherDb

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

    fun exchangeFromDb(cityCode: String): Forecast15DayWeatherDb {
        return Forecast15DayWeatherDb(
            cityCode = cityCode,
            date = date,
            aqiSuggestMeasures = aqi?.aqiSuggestMeasures ?: "",
            avgDesc = aqi?.avgDesc ?: "",
            avgValue = aqi?.avgValue ?: 0,
            maxDesc = aqi?.maxDesc ?: "",
            maxValue = aqi?.maxValue ?: 0,
            minDesc = aqi?.minDesc ?: "",
            minValue = aqi?.minValue ?: 0,
            carWashingDesc = carWashing?.desc ?: "",
            coldRiskDesc = coldRisk?.desc ?: "",
            dressingDesc = dressing?.desc ?: "",
            dayTemperatureMax = dayTemperature?.max ?: 0.0,
            dayTemperatureMin = dayTemperature?.min ?: 0.0,
            dayTemperatureAvg = dayTemperature?.avg ?: 0.0,
            dayWeatherCustomDesc = dayWeatherCustomDesc,
            nightWeatherCustomDesc = nightWeatherCustomDesc,
            humidity = humidity?.avg ?: "",
            pressure = pressure?.avg ?: "",
            windLevel = windLevel?.avg ?: "",
            probability = probability ?: 0.0,
            sunriseTime = sunriseTime,
            sunsetTime = sunsetTime,
            ultravioletDesc = ultraviolet?.desc ?: "",
            visibility = visibility?.avg ?: "",
            windDirection = windDirection ?: "",
            temperatureMax = temperature?.max ?: 0.0,
            temperatureMin = temperature?.min ?: 0.0,
            temperatureAvg = temperature?.avg ?: 0.0,
            weatherChangeDesc = weatherChangeDesc ?: ""
        )
    }
}
