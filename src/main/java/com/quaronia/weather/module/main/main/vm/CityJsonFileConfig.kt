/*
 * A request block that points downloads at the city JSON directory from FileUtils.
 */
package com.quaronia.weather.module.main.main.vm

import com.quaronia.weather.utils.FileUtils
import unnamed.GetRequest

internal object CityJsonFileConfig : (GetRequest) -> Unit {
    override fun invoke(request: GetRequest) {
        request.setDownloadDir(FileUtils.getCityJsonDir())
    }

}
