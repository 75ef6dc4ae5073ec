/*
 * Shows one weather warning in detail. start puts a city and a list index into the intent.
 * initData copies them into AlertVm and starts its cache query. initListener collects the view
 * model's warnings and uses the entry at that index to fill the title, time, text, icon and
 * top-bar city. The warning's prevention text is split into numbered items for PreventAdapter.
 */
package com.quaronia.weather.module.main.alert

import android.content.Context
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.gyf.barlibrary.ImmersionBar
import com.quaronia.weather.R
import com.quaronia.weather.base.BaseVBActivity
import com.quaronia.weather.databinding.ActivityAlertDetailBinding
import com.quaronia.weather.module.main.alert.adapter.PreventAdapter
import com.quaronia.weather.module.main.alert.vm.AlertVm
import kotlinx.coroutines.launch
import unnamed.ImageLoader
import unnamed.SensorsTracker
import unnamed.StringDecoder

class AlertDetailActivity : BaseVBActivity<ActivityAlertDetailBinding, AlertVm>() {
    private val preventAdapter = PreventAdapter()

    override fun initStatusBar() {
        ImmersionBar.with(this).flymeOSStatusBarFontColor(R.color.color_f6)
            .statusBarDarkFont(false).transparentBar().init()
    }

    override fun initData() {
        // An empty city and index 0 are the fallbacks for missing extras. city must be set before
        // getWarnCache, which queries by it.
        viewModel.city = intent.getStringExtra(EXTRA_CITY) ?: ""
        viewModel.position = intent.getIntExtra(EXTRA_POSITION, 0)
        viewModel.getWarnCache()
        SensorsTracker.track(StringDecoder.decode("", ""))
    }

    override fun initListener() {
        binding.rvPrevent.adapter = preventAdapter
        binding.layoutTopBar.ivBack.setOnClickListener {
            finish()
        }
        // Collection lasts for the activity's lifecycle scope, so each new list from the database
        // refreshes the views.
        lifecycleScope.launch {
            viewModel.warnings
                .collect { data ->
                    if (data.isNullOrEmpty() || viewModel.position < 0 || viewModel.position >= data.size) {
                        return@collect
                    }
                    val get = data[viewModel.position]
                    binding.run {
                        tvTitle1.text = get.title
                        tvWarnTitle1.text = get.title
                        tvPbTime1.text = get.pubtimestamp
                        tvContent1.text = get.description
                        val iconUrl = get.iconUrl
                        ImageLoader.displayWithDefaultPlaceholder(this@AlertDetailActivity, iconUrl, ivIcon1)
                        layoutTopBar.tvTitle.text = get.city
                        // Missing prevention text becomes an empty string, which still yields one
                        // empty item.
                        showPreventData(get.preventData.orEmpty())
                    }
                }
        }
    }

    // Splits the text at every line break that is followed by a digit 1-9.
    fun showPreventData(originData: String) {
        // Seeding with 0 makes the first segment start at the text's beginning, even when it isn't
        // numbered.
        val indexList = mutableListOf(0)
        val contentList = mutableListOf<String>()
        val digits = arrayOf('1', '2', '3', '4', '5', '6', '7', '8', '9')
        repeat(originData.length) {
            // The last character has no successor to check, so it is skipped to keep it + 1 in
            // range.
            if (it == originData.length - 1) return@repeat
            if (originData[it] == '\n') {
                if (digits.contains(originData[it + 1])) {
                    indexList.add(it)
                }
            }
        }
        // Each segment runs from one split point to the next. For "A\n1x\n2y" the points are 0, 1
        // and 4, giving "A", "\n1x" and "\n2y", and the adapter drops their line breaks.
        for ((i, it) in indexList.withIndex()) {
            val next = i + 1
            val builder = StringBuilder(originData)
            if (next < indexList.size) {
                val str = builder.substring(it, indexList[next])
                contentList.add(str)
            } else {
                val str = builder.substring(it)
                contentList.add(str)
            }
        }
        preventAdapter.setNewData(contentList)
    }

    companion object {
        @JvmField
        val EXTRA_CITY = StringDecoder.decode("", "")

        @JvmField
        val EXTRA_POSITION = StringDecoder.decode("", "")

        fun start(context: Context, city: String, position: Int) {
            Intent(context, AlertDetailActivity::class.java).apply {
                putExtra(EXTRA_CITY, city)
                putExtra(EXTRA_POSITION, position)
                context.startActivity(this)
            }
        }
    }
}
