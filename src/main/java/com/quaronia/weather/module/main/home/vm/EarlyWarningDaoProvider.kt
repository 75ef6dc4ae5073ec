/*
 * Supplies the early warning DAO, fetched from the WeatherDatabase singleton each time it is
 * invoked.
 */
package com.quaronia.weather.module.main.home.vm

import com.quaronia.weather.model.db.weather.WeatherDatabase
import unnamed.EarlyWarningDao

internal class EarlyWarningDaoProvider : () -> EarlyWarningDao {
    override fun invoke(): EarlyWarningDao {
        return WeatherDatabase.instance.earlyWarningDao()
    }
}
