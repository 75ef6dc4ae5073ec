/*
 * Shows a list of zodiac signs and marks the one the view model reports as selected. A tap records
 * the choice and closes the screen. Data flows from viewModel.loadZodiacs into the zodiacs
 * LiveData, whose observer fills mSelectZodiacAdapter. A tap goes back through
 * viewModel.selectZodiac, and the chosen sign's name is then written to AppPrefs before finish().
 */
package com.quaronia.weather.module.main.calendar

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gyf.barlibrary.ImmersionBar
import com.quaronia.weather.R
import com.quaronia.weather.base.BaseVBActivity
import com.quaronia.weather.databinding.ActivitySelectZodiacBinding
import com.quaronia.weather.module.main.calendar.adapter.SelectZodiacAdapter
import com.quaronia.weather.module.main.calendar.vm.SelectZodiacViewModel
import unnamed.AppPrefs
import unnamed.SensorsTracker
import unnamed.StringDecoder

/**
 * 选择星座
 */
class SelectZodiacActivity : BaseVBActivity<ActivitySelectZodiacBinding, SelectZodiacViewModel>(),
    BaseQuickAdapter.OnItemClickListener {
    /**
     * Created lazily on first use, so initData and initView share one instance whichever of them
     * runs first.
     */
    private val mSelectZodiacAdapter: SelectZodiacAdapter by lazy {
        SelectZodiacAdapter()
    }

    override fun initStatusBar() {
        ImmersionBar
            .with(this)
            .flymeOSStatusBarFontColor(R.color.chunyun_background_color)
            .statusBarDarkFont(true)
            .transparentBar()
            .init()
    }

    override fun initData() {
        binding.rvList.adapter = mSelectZodiacAdapter
        viewModel.loadZodiacs()
        SensorsTracker.trackPageEnter(StringDecoder.decode("", ""))
    }

    override fun initView() {
        binding.ivBack.setOnClickListener {
            finish()
        }

        mSelectZodiacAdapter.setOnItemClickListener(this)

        // Data must be set before the selection, because setSelectedPosition ignores any index
        // outside 0..itemCount-1; on a still-empty adapter the saved choice would be dropped.
        viewModel.zodiacs.observe(this) {
            mSelectZodiacAdapter.setNewData(it)
            mSelectZodiacAdapter.setSelectedPosition(viewModel.getSelectedIndex())
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        viewModel.selectZodiac(position)
        mSelectZodiacAdapter.setSelectedPosition(position)
        // Read back from the view model after selectZodiac, so the stored name is the one it
        // accepted. If it returns null, nothing is saved but the screen still closes.
        val zodiacName = viewModel.getSelectedZodiac()?.zodiacName
        zodiacName?.let {
            AppPrefs.putString(StringDecoder.decode("", ""), it)
        }
        finish()
    }
}
