/*
 * Shows a temperature trend list for one city. start packs the city code, place name and located
 * flag into the Intent. initData reads them back, fills the header and asks the view model to
 * load. initView subscribes to dataList so that each emitted list replaces the adapter contents.
 * The location icon shows only when both the code and the place match the automatically located
 * city.
 */
package com.quaronia.weather.module.main.fortydays

import android.content.Context
import android.content.Intent

import androidx.core.view.isVisible

import com.gyf.barlibrary.ImmersionBar
import com.quaronia.weather.R
import com.quaronia.weather.base.BaseVBActivity
import com.quaronia.weather.common.LocationMgr
import com.quaronia.weather.databinding.ActivityTemperatureTrendDetailBinding
import com.quaronia.weather.module.main.fortydays.adapter.TemperatureTrendDetailAdapter
import com.quaronia.weather.module.main.fortydays.vm.TemperatureTrendDetailViewModel

import unnamed.StringDecoder

class TemperatureTrendDetailActivity :
    BaseVBActivity<ActivityTemperatureTrendDetailBinding, TemperatureTrendDetailViewModel>() {

    companion object {
        /**
         * start writes extras under these keys and initData reads them back, so each pair of put
         * and get calls must use the same key.
         */
        private val EXTRA_LOCATION_NAME = StringDecoder.decode("", "")
        private val EXTRA_CITY_CODE = StringDecoder.decode("", "")
        private val EXTRA_LOCATED = StringDecoder.decode("", "")

        fun start(context: Context, cityCode: String, locationName: String, located: Boolean) {
            Intent(context, TemperatureTrendDetailActivity::class.java).apply {
                putExtra(EXTRA_CITY_CODE, cityCode)
                putExtra(EXTRA_LOCATION_NAME, locationName)
                putExtra(EXTRA_LOCATED, located)
                context.startActivity(this)
            }
        }
    }

    private val adapter = TemperatureTrendDetailAdapter()

    override fun initStatusBar() {
        ImmersionBar.with(this)
            .flymeOSStatusBarFontColor(R.color.chunyun_background_color)
            .statusBarDarkFont(true)
            .transparentBar()
            .init()
    }

    override fun initData() {
        // A missing city code becomes an empty string before it reaches load. A missing name
        // reaches tvLocation as null.
        val cityCode = intent.getStringExtra(EXTRA_CITY_CODE) ?: ""
        val locationName = intent.getStringExtra(EXTRA_LOCATION_NAME)
        val locations = intent.getBooleanExtra(EXTRA_LOCATED, false)
        val autoCity = LocationMgr.findAutoCity()
        binding.rvTemperature.adapter = adapter
        binding.tvLocation.text = locationName
        // cityCode is never null, so when findAutoCity returns null the first comparison fails.
        // The icon then stays hidden and detailPlace is never read.
        binding.ivLocation.isVisible =
            cityCode == autoCity?.cityCode && locationName == autoCity.detailPlace
        viewModel.load(cityCode, locations)
    }

    override fun initView() {
        binding.ivBack.setOnClickListener {
            finish()
        }
        // The observer is bound to this activity's lifecycle.
        viewModel.dataList.observe(this) {
            adapter.setNewData(it)
        }
    }


}
