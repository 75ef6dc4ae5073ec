package com.quaronia.weather.module.main.home.vm

import com.quaronia.weather.model.db.weather.WeatherDatabase
import unnamed.RealTimeWeatherDao

internal class RealTimeWeatherDaoProvider : () -> RealTimeWeatherDao {
    override fun invoke(): RealTimeWeatherDao {
        return WeatherDatabase.instance.realTimeWeatherDao()
    }
}
