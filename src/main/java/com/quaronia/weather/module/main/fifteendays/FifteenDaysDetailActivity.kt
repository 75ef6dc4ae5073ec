/*
 * Shows a pager of per-day weather detail pages with a date strip above it that follows the
 * selected page. The launch intent carries a day index, a city code and a place label; initData
 * copies them into the view model and requests the forecast. Each forecast emission refills the
 * date strip and rebuilds the pager adapter from the view model's fragments. Taps on the strip and
 * pager swipes both update the selected date.
 */
package com.quaronia.weather.module.main.fifteendays

import android.content.Context
import android.content.Intent
import androidx.annotation.IntRange
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.gyf.barlibrary.ImmersionBar
import com.quaronia.weather.R
import com.quaronia.weather.base.BaseVBActivity
import com.quaronia.weather.common.LocationMgr
import com.quaronia.weather.databinding.ActivityFifteenDaysDetailBinding
import com.quaronia.weather.module.main.fifteendays.adapter.FifteenDaysDetailChildAdapter
import com.quaronia.weather.module.main.fifteendays.adapter.FifteenDaysDetailDateAdapter
import com.quaronia.weather.module.main.fifteendays.vm.FifteenDaysDetailViewModel
import unnamed.SensorsTracker
import unnamed.StringDecoder

/**
 * 15天的天气，详情页
 */
class FifteenDaysDetailActivity : BaseVBActivity<ActivityFifteenDaysDetailBinding, FifteenDaysDetailViewModel>() {
    companion object {
        /**
         * 外部传进来的，你想要打开哪天的数据，用指定哪天取表示，1-N天数
         */
        val EXTRA_DAY_INDEX = StringDecoder.decode("", "")
        val EXTRA_CITY_CODE = StringDecoder.decode("", "")
        val EXTRA_DETAIL_PLACE = StringDecoder.decode("", "")

        /**
         * Puts the day index in the intent unchanged, so the caller's value becomes both the pager
         * item and the selected date.
         */
        fun startAtDay(context: Context, cityCode:String, detailPlace:String, @IntRange(from = 1, to = 15) dayIndex:Int){
            val intent = Intent()
                .putExtra(EXTRA_DAY_INDEX, dayIndex)
                .putExtra(EXTRA_CITY_CODE, cityCode)
                .putExtra(EXTRA_DETAIL_PLACE, detailPlace)

            intent.setClass(context, FifteenDaysDetailActivity::class.java)
            context.startActivity(intent)
        }

        fun startByCity(context: Context, cityCode:String, detailPlace:String){
            val intent = Intent()
                .putExtra(EXTRA_DAY_INDEX, 1)
                .putExtra(EXTRA_CITY_CODE, cityCode)
                .putExtra(EXTRA_DETAIL_PLACE, detailPlace)

            intent.setClass(context, FifteenDaysDetailActivity::class.java)
            context.startActivity(intent)
        }

        /**
         * Same as startByCity, except the day index is fixed at 2 instead of 1.
         */
        fun startByPlace(context: Context, cityCode:String, detailPlace:String){
            val intent = Intent()
                .putExtra(EXTRA_DAY_INDEX, 2)
                .putExtra(EXTRA_CITY_CODE, cityCode)
                .putExtra(EXTRA_DETAIL_PLACE, detailPlace)

            intent.setClass(context, FifteenDaysDetailActivity::class.java)
            context.startActivity(intent)
        }
    }

    private val mFifteenDaysDetailDateAdapter by lazy { FifteenDaysDetailDateAdapter() }
    /**
     * Replaced on every forecast emission, so it always wraps the view model's current fragment
     * list.
     */
    var childAdapter:FifteenDaysDetailChildAdapter? = null

    override fun initView() {
        binding.ivBack.setOnClickListener {
            finish()
        }

        // Sets the pager item and the highlight together; the page listener below then sets the
        // same highlight again.
        mFifteenDaysDetailDateAdapter.setOnItemClickListener { adapter, view, position ->
            binding.vpDetail.currentItem = position
            mFifteenDaysDetailDateAdapter.setSelectedPosition(position)
        }

        binding.vpDetail.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                mFifteenDaysDetailDateAdapter.setSelectedPosition(position)
                // Positions 0 and 1 scroll the strip to its start, and later positions scroll it
                // to their own item. For example, page 5 scrolls until date 5 is visible.
                if (position > 1) {
                    binding.rvDate.scrollToPosition(position)
                } else {
                    binding.rvDate.scrollToPosition(0)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })

        // Data goes in before the selection, so the highlight applies to the new list. The saved
        // position is restored after the new adapter is attached.
        viewModel.forecasts.observe(this, Observer {
            mFifteenDaysDetailDateAdapter.setNewData(it)
            mFifteenDaysDetailDateAdapter.setSelectedPosition(viewModel.position)

            if (it.isNotEmpty()) {
                // 延迟设置预加载页数，让其余详情页都保持加载
                binding.vpDetail.postDelayed({
                    // Keeps every page except the current one alive offscreen. For 15 forecasts
                    // the limit is 14. The empty-list check stops the limit from becoming -1.
                    binding.vpDetail.offscreenPageLimit = it.size - 1
                }, 500)
            }

            // A new adapter replaces the old one instead of being updated in place.
            childAdapter = FifteenDaysDetailChildAdapter(this, viewModel.fragments)
            binding.vpDetail.adapter = childAdapter
            binding.vpDetail.currentItem = viewModel.position
        })
    }

    override fun initStatusBar() {
        ImmersionBar.with(this)
            .flymeOSStatusBarFontColor(R.color.color_f6)
            .statusBarDarkFont(false)
            .transparentBar()
            .init()
    }

    override fun onResume() {
        super.onResume()

        // The city and the place label are read again on every resume, not only at creation.
        loadLocation()
    }

    fun loadLocation() {
        // The last added city is used only when the intent has no city-code extra. Otherwise, or
        // when there is no such city, both values come from the intent, and a missing extra gives
        // an empty string.
        LocationMgr.getLastAddedCity()?.takeIf { !intent.hasExtra(EXTRA_CITY_CODE) }?.run {
            viewModel.cityId = LocationMgr.getLastAddedCity()?.cityCode ?: ""
            viewModel.unit = LocationMgr.getLastAddedCity()?.detailPlace ?: ""
        } ?: kotlin.run {
            viewModel.cityId = intent.getStringExtra(EXTRA_CITY_CODE) ?: ""
            viewModel.unit = intent.getStringExtra(EXTRA_DETAIL_PLACE) ?: ""

        }

        binding.tvLocation.text = viewModel.unit
    }

    override fun initData() {
        loadLocation()

        // With no extra, the default of 1 is used directly as a pager index.
        viewModel.position = intent.getIntExtra(EXTRA_DAY_INDEX, 1)
        binding.rvDate.adapter = mFifteenDaysDetailDateAdapter
        // loadLocation runs first, so the city id and place are already set when the forecast is
        // requested.
        viewModel.getForecast15DayWeather()
        SensorsTracker.trackOptionalProperty(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
    }
}
