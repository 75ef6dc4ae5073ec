/*
 * Collects CityResponse values from a flow and refreshes the activity's exit dialog whenever a
 * response carries a weatherCustomDesc that DateHelper.isValid accepts.
 */
package com.quaronia.weather.module.main.main

import com.quaronia.weather.http.bean.CityResponse
import kotlinx.coroutines.flow.FlowCollector
import unnamed.DateHelper

class CityResponseCollector(private val activity: MainActivity) :
    FlowCollector<CityResponse?> {
    override suspend fun emit(value: CityResponse?) {
        // A null response or a null weatherCustomDesc makes the chain yield null, which fails the
        // == true check, so nothing happens.
        if (value?.weatherCustomDesc?.let { DateHelper.isValid(it) } == true) {
            activity.updateExitDialog()
        }
    }
}
