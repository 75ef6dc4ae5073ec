/*
 * Redraws the screen for each UiState. Home shows the search box and the main scroll list;
 * Province and City show the selection panel filled with the chosen model's children; Search shows
 * the search box and the result panel. Every branch sets all four panels' visibility, so nothing
 * from the previous state stays visible. Entering a level also clears the view model's fields
 * below it: Home clears province, city and district, Province clears city and district, and City
 * clears district. The back icon is INVISIBLE, keeping its space, on Home and Search while no city
 * is saved, and is always visible on Province and City.
 */
package com.quaronia.weather.module.main.addcity

import android.view.View
import com.quaronia.weather.common.LocationMgr
import kotlinx.coroutines.flow.FlowCollector
import unnamed.UiState

// UI状态收集器
class UiStateCollector(
    private val activity: AddCityActivity
) : FlowCollector<UiState> {

    override suspend fun emit(value: UiState) {
        if (value is UiState.Home) {
            activity.viewBinding.editSearch.visibility = View.VISIBLE
            activity.viewBinding.scrollView.visibility = View.VISIBLE
            activity.viewBinding.cslSearchResult.visibility = View.GONE
            activity.viewBinding.cslSelectingLocation.visibility = View.GONE
            activity.addCityVm.province = ""
            activity.addCityVm.cityName = ""
            activity.addCityVm.district = ""
            activity.viewBinding.ivBack.visibility =
                if (LocationMgr.loadCityList().isEmpty()) View.INVISIBLE else View.VISIBLE
        } else if (value is UiState.Province) {
            activity.viewBinding.editSearch.visibility = View.GONE
            activity.viewBinding.scrollView.visibility = View.GONE
            activity.viewBinding.cslSearchResult.visibility = View.GONE
            activity.viewBinding.cslSelectingLocation.visibility = View.VISIBLE
            // The click handler sets province before it sets the state, so this header reads the
            // value just chosen.
            activity.viewBinding.tvCurSelectingLocation.text = activity.addCityVm.province
            // The children are copied with toList; a province with null children passes null to
            // setNewData.
            activity.selectingAdapter.setNewData(value.model.children?.toList())
            activity.addCityVm.cityName = ""
            activity.addCityVm.district = ""
            activity.viewBinding.ivBack.visibility = View.VISIBLE

        } else if (value is UiState.City) {
            activity.viewBinding.editSearch.visibility = View.GONE
            activity.viewBinding.scrollView.visibility = View.GONE
            activity.viewBinding.cslSearchResult.visibility = View.GONE
            activity.viewBinding.cslSelectingLocation.visibility = View.VISIBLE
            // The header joins province and cityName with nothing between them, for example
            // province "A" and city "B" give "AB".
            val loc = StringBuilder()
            loc.append(activity.addCityVm.province).append("").append(activity.addCityVm.cityName)
            activity.viewBinding.tvCurSelectingLocation.text = loc.toString()
            activity.selectingAdapter.setNewData(value.model.children?.toList())
            activity.addCityVm.district = ""
            activity.viewBinding.ivBack.visibility = View.VISIBLE
        } else if (value is UiState.Search) {
            activity.viewBinding.editSearch.visibility = View.VISIBLE
            activity.viewBinding.scrollView.visibility = View.GONE
            activity.viewBinding.cslSearchResult.visibility = View.VISIBLE
            activity.viewBinding.cslSelectingLocation.visibility = View.GONE
            activity.viewBinding.ivBack.visibility =
                if (LocationMgr.loadCityList().isEmpty()) View.INVISIBLE else View.VISIBLE
        }
    }
}
