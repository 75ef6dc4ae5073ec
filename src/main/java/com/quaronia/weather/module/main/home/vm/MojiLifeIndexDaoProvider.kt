package com.quaronia.weather.module.main.home.vm

import com.quaronia.weather.model.db.weather.WeatherDatabase
import unnamed.MojiLifeIndexDao

internal class MojiLifeIndexDaoProvider : () -> MojiLifeIndexDao {
    override fun invoke(): MojiLifeIndexDao {
        return WeatherDatabase.instance.mojiLifeIndexDao()
    }
}
