/*
 * Supplies the holiday data source, taken from the HolidayDatabase singleton's holidayDao each
 * time it is invoked.
 */
package com.quaronia.weather.module.main.home.vm

import com.quaronia.weather.model.db.holiday.HolidayDatabase
import unnamed.HolidayDataSource

internal class HolidayDataSourceProvider : () -> HolidayDataSource {
    override fun invoke(): HolidayDataSource {
        return HolidayDatabase.getInstance().holidayDao()
    }
}
