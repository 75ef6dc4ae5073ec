/*
 * Shows cities ranked by air quality index, with the first and last entries of the loaded list
 * shown as best and worst, and lets the user flip between two orderings. initData attaches the
 * adapter and asks the view model to load the ranking. initView observes the result, fills the
 * list and the best/worst header, then highlights the located city. Each tap on the sort label
 * swaps between the view model's cityRankItems and cityRankItemsBackup, chosen by its needsRefresh
 * flag, and highlights the current city again.
 */
package com.quaronia.weather.module.main.airquality

import android.content.Context
import android.content.Intent
import android.view.View
import com.gyf.barlibrary.ImmersionBar
import com.quaronia.weather.R
import com.quaronia.weather.base.BaseVBActivity
import com.quaronia.weather.common.LocationMgr
import com.quaronia.weather.databinding.ActivityAirQualityRankBinding
import com.quaronia.weather.module.main.airquality.adapter.AirQualityRankAdapter
import com.quaronia.weather.module.main.airquality.vm.AirQualityRankViewModel
import com.quaronia.weather.module.main.main.bean.CityAqiRankItem
import java.text.SimpleDateFormat
import unnamed.SensorsTracker
import unnamed.StringDecoder

class AirQualityRankActivity :
    BaseVBActivity<ActivityAirQualityRankBinding, AirQualityRankViewModel>(), View.OnClickListener {

    companion object {

        @JvmField
        val extraKey = StringDecoder.decode("", "")
        /**
         * Opens this screen from any Context, passing the city name as an Intent extra.
         */
        fun start(context: Context, city: String) {
            val intent = Intent().apply {
                putExtra(StringDecoder.decode("", ""), city)
            }
            intent.setClass(context, AirQualityRankActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Created on first access, which is when initData attaches it to the list.
     */
    val adapter: AirQualityRankAdapter by lazy {
        AirQualityRankAdapter()
    }

    override fun initStatusBar() {
        ImmersionBar.with(this).apply {
            flymeOSStatusBarFontColor(R.color.color_f6)
            statusBarDarkFont(true)
            transparentBar()
        }.init()
    }


    override fun initData() {
        binding.rvList.adapter = adapter
        viewModel.loadCityAqiRank()
        SensorsTracker.trackEvent(StringDecoder.decode("", ""))
    }

    override fun initView() {

        // Only non-empty lists are shown: the first element is taken as best and the last as
        // worst, so with 10 items they are items 0 and 9. The list itself is filled from
        // viewModel.cityRankItems, not from the emitted value.
        viewModel.cityAqiRankData.observe(this) {
            if (it.isNotEmpty()) {

                val bestCityItem = it[0]
                val worstCityItem = it[it.size - 1]

                adapter.setNewData(viewModel.cityRankItems)
                binding.clBestWorstRank.bindRankData(bestCityItem.city, bestCityItem.aqi,
                    worstCityItem.city, worstCityItem.aqi)

                scrollToCurrentCity(it)
            }
        }

        binding.ivBack.setOnClickListener(this)
        binding.tvTopCityRank.setOnClickListener(this)

        // The label shows when the view was set up, not when the ranking arrived.
        val sdf = SimpleDateFormat(StringDecoder.decode("", ""))
        val timeStamp: Long = System.currentTimeMillis()
        binding.tvUpdateTime.text = sdf.format(timeStamp)
    }

    // Highlights the located city in the list and scrolls it near the top.
    fun scrollToCurrentCity(rankItems: List<CityAqiRankItem>) {
        // Stays -1 if no city is located or nothing matches; then nothing scrolls and the adapter
        // gets -1 as its selection.
        var tempSelectPosition = -1
        for (index in rankItems.indices) {
            var cityName = rankItems[index].city.toString()
            // The suffix is removed before matching, so the located city name only has to contain
            // the shortened name; empty names are skipped so they cannot match every city.
            if (cityName.endsWith(StringDecoder.decode("", ""))) {
                cityName = cityName.replace(StringDecoder.decode("", ""), "")
            }

            val valueCityResponse = LocationMgr.getCurCityFlow().value
            if (valueCityResponse?.cityName?.contains(cityName) == true
                && cityName.isNotEmpty()
            ) {
                tempSelectPosition = index
                break
            }
        }

        // Scrolls two rows above the match so it is not pinned to the top: a match at 7 scrolls to
        // 5, while matches at 0 to 2 give 0 or less and do not scroll.
        val posOffTwo = tempSelectPosition - 2
        if (posOffTwo > 0) {
            binding.rvList.scrollToPosition(posOffTwo)
        }
        adapter.selectedPosition = tempSelectPosition
        // Rebinds every row so the old highlight is cleared along with the new one being drawn.
        adapter.notifyDataSetChanged()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> finish()
            R.id.tv_top_city_rank -> {
                // When true, shows the backup list with the worst-sort icon, otherwise the primary
                // list with the best-sort icon; the flag is flipped at the end, so each tap
                // alternates.
                if (viewModel.needsRefresh) {
                    binding.tvTopCityRank.text = StringDecoder.decode("", "")
                    binding.tvTopCityRank.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        0,
                        R.mipmap.ic_air_quality_city_rank_sort_worst,
                        0
                    )
                    adapter.setNewData(viewModel.cityRankItemsBackup)
                    scrollToCurrentCity(viewModel.cityRankItemsBackup)
                } else {
                    binding.tvTopCityRank.text = StringDecoder.decode("", "")
                    binding.tvTopCityRank.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        0,
                        R.mipmap.ic_air_quality_city_rank_sort_best,
                        0
                    )
                    adapter.setNewData(viewModel.cityRankItems)
                    scrollToCurrentCity(viewModel.cityRankItems)
                }

                // This comes after the scroll in scrollToCurrentCity, so it is the last scroll
                // request made on each tap.
                binding.rvList.scrollToPosition(0)
                viewModel.needsRefresh = !viewModel.needsRefresh
            }
        }
    }
}
