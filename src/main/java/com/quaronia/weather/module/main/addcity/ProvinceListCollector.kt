/*
 * Replaces the province adapter's items with each list emitted by LocationMgr.provincesFlow.
 */
package com.quaronia.weather.module.main.addcity

import com.quaronia.weather.module.main.addcity.bean.ProvinceModel
import kotlinx.coroutines.flow.FlowCollector

// 省份列表收集器
class ProvinceListCollector(
    private val activity: AddCityActivity
) : FlowCollector<List<ProvinceModel>> {

    override suspend fun emit(value: List<ProvinceModel>) {
        activity.provinceAdapter.setNewData(value) // 更新省份适配器数据
    }
}
