/*
 * Supplies the 24-hour forecast DAO, fetched from the WeatherDatabase singleton each time it is
 * invoked.
 */
package com.quaronia.weather.module.main.home.vm

import com.quaronia.weather.model.db.weather.WeatherDatabase
import unnamed.Forecast24HourDao

internal class Forecast24HourWeatherDaoProvider : () -> Forecast24HourDao {
    override fun invoke(): Forecast24HourDao {
        return WeatherDatabase.instance.forecast24HourDao()
    }
}
