/*
 * Supplies the 15-day forecast DAO, fetched from the WeatherDatabase singleton each time it is
 * invoked.
 */
package com.quaronia.weather.module.main.home.vm

import com.quaronia.weather.model.db.weather.WeatherDatabase
import unnamed.Forecast15DayDao

internal class Forecast15DayDaoProvider : () -> Forecast15DayDao {
    override fun invoke(): Forecast15DayDao {
        return WeatherDatabase.instance.forecast15DayDao()
    }
}
