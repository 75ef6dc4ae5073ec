/*
 * Handles each result list from viewModel.cityListFlow. It shows the no-result tip only for an
 * empty list, loads the search adapter, and switches the screen to UiState.Search if it is not
 * already there. Finally it reports the search once, with the keyword stored on the adapter,
 * through either the empty or the non-empty branch.
 */
package com.quaronia.weather.module.main.addcity

import android.view.View
import com.quaronia.weather.module.main.addcity.bean.DistrictModel
import kotlinx.coroutines.flow.FlowCollector
import unnamed.SensorsTracker
import unnamed.StringDecoder
import unnamed.UiState

// 搜索结果收集器
class SearchResultCollector(
    private val activity: AddCityActivity
) : FlowCollector<List<DistrictModel>> {

    override suspend fun emit(value: List<DistrictModel>) {
        //搜索结果为空时显示tvNoResultTips
        activity.viewBinding.tvNoResultTips.visibility = if (value.isEmpty()) View.VISIBLE else View.GONE
        activity.searchAdapter.setNewData(value) // 更新搜索适配器数据
        // 更新UI为搜索界面
        if (activity.addCityVm.uiStateFlow.value != UiState.Search) {
            activity.addCityVm.uiState = UiState.Search
        }
        //  无相关结果
        if (value.isEmpty()) {
            SensorsTracker.trackSearch(activity.searchAdapter.keyword, StringDecoder.decode("", ""))
            return
        }
        SensorsTracker.trackSearch(activity.searchAdapter.keyword, StringDecoder.decode("", ""))
    }
}
