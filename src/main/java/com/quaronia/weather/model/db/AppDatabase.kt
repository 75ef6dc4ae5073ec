/*
 * Hands out DAOs by forwarding each call to the singleton of the database that owns the table.
 * Eight DAOs come from WeatherDatabase, one from HourlyWeatherDatabase and one from
 * HolidayDatabase. AppDatabase holds no connection or state of its own, and its single instance is
 * created lazily on the first getInstance call.
 */
package com.quaronia.weather.model.db

import com.quaronia.weather.model.db.holiday.HolidayDatabase
import com.quaronia.weather.model.db.hourly.HourlyWeatherDatabase
import com.quaronia.weather.model.db.weather.WeatherDatabase
import unnamed.AirQualityDao
import unnamed.AlertDao
import unnamed.CityDao2
import unnamed.EarlyWarningDao
import unnamed.Forecast15DayDao
import unnamed.Forecast24HourWeatherDao
import unnamed.HolidayDataSource
import unnamed.HourlyWeatherDao
import unnamed.RadarDao
import unnamed.WarningDao

/**
 * One access point to the app's databases: the weather tables (WeatherDatabase),
 * the hourly weather (HourlyWeatherDatabase) and the holidays (HolidayDatabase).
 */
class AppDatabase private constructor() {

    /**
     * This is a getter, not a stored value, so WeatherDatabase.getInstance() runs on every DAO
     * request.
     */
    private val weather: WeatherDatabase get() = WeatherDatabase.getInstance()

    fun realTimeWeatherDao(): AlertDao = weather.realTimeWeatherDao()
    fun mojiLifeIndexDao(): WarningDao = weather.mojiLifeIndexDao()
    fun airQualityDao(): AirQualityDao = weather.airQualityDao()
    fun forecast24HourWeatherDao(): Forecast24HourWeatherDao = weather.forecast24HourWeatherDao()
    fun forecast48HourWeatherDao(): RadarDao = weather.forecast48HourWeatherDao()
    fun forecast15DayWeatherDao(): Forecast15DayDao = weather.forecast15DayDao()
    fun forecast40DayWeatherDao(): CityDao2 = weather.cityDao2()
    fun earlyWarningWeatherDao(): EarlyWarningDao = weather.earlyWarningDao()
    fun hourlyWeatherDao(): HourlyWeatherDao = HourlyWeatherDatabase.getInstance().hourlyWeatherDao()
    fun holidayDao(): HolidayDataSource = HolidayDatabase.getInstance().holidayDao()

    companion object {
        // lazy uses synchronized initialization by default, so concurrent first calls still create
        // only one instance.
        private val INSTANCE by lazy { AppDatabase() }

        @JvmStatic
        fun getInstance(): AppDatabase = INSTANCE
    }
}
