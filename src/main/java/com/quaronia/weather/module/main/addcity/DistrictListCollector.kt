/*
 * Replaces the hot-city adapter's items with each list emitted by viewModel.districtsFlow, so the
 * newest list always wins.
 */
package com.quaronia.weather.module.main.addcity

import com.quaronia.weather.module.main.addcity.bean.DistrictModel
import kotlinx.coroutines.flow.FlowCollector

// 热门城市列表收集器
class DistrictListCollector(
    private val activity: AddCityActivity
) : FlowCollector<List<DistrictModel>> {

    override suspend fun emit(value: List<DistrictModel>) {
        // 更新热门城市适配器数据
        activity.hotCityAdapter.setNewData(value)
    }
}
