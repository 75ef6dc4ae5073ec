/*
 * Supplies the 40-day forecast DAO, fetched from the WeatherDatabase singleton each time it is
 * invoked.
 */
package com.quaronia.weather.module.main.home.vm

import com.quaronia.weather.model.db.weather.WeatherDatabase
import unnamed.Forecast40DayDao

internal class Forecast40DayWeatherDaoProvider : () -> Forecast40DayDao {
    override fun invoke(): Forecast40DayDao {
        return WeatherDatabase.instance.forecast40DayDao()
    }
}
