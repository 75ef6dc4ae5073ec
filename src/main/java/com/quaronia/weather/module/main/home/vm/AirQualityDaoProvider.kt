/*
 * Supplies the air quality DAO, fetched from the WeatherDatabase singleton each time it is
 * invoked.
 */
package com.quaronia.weather.module.main.home.vm

import com.quaronia.weather.model.db.weather.WeatherDatabase
import unnamed.AirQualityDao

internal class AirQualityDaoProvider : () -> AirQualityDao {
    override fun invoke(): AirQualityDao {
        return WeatherDatabase.instance.airQualityDao()
    }
}
