/*
 * Supplies a new WeatherRepository on every call, for code expecting a no-argument repository
 * factory.
 */
package com.quaronia.weather.module.main.main.vm

import com.quaronia.weather.model.repository.WeatherRepository

internal object MainVMWeatherRepositoryFactory : () -> WeatherRepository {

    override fun invoke(): WeatherRepository {
        return WeatherRepository()
    }
}
