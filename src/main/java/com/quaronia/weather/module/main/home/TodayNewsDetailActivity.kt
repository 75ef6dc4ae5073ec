/*
 * Shows one daily weather analysis entry that arrives as a JSON string in the launching intent,
 * along with a feed ad. initData parses the JSON with Gson into the view model's dailyWeather,
 * then fills the avatar, author and viewer count and lists the first two analysis entries. The
 * "view more" control in initView later swaps in the full list from the same dailyWeather. loadAd
 * keeps the ad container visible only while an ad is shown. Missing JSON leaves the screen
 * unfilled, and any exception during setup closes the activity.
 */
package com.quaronia.weather.module.main.home

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.google.gson.Gson
import com.gyf.barlibrary.ImmersionBar
import com.quaronia.weather.R
import com.quaronia.weather.base.BaseVBActivity
import com.quaronia.weather.databinding.ActivityTodayNewsDetailBinding
import com.quaronia.weather.module.main.home.adapter.TodayNewsDetailListAdapter
import com.quaronia.weather.module.main.home.vm.TodayNewsDetailVM
import com.quaronia.weather.module.main.main.bean.GetDailyWeatherListResponse
import unnamed.AdConfig3
import unnamed.AdInfo2
import unnamed.AdLoadCallback
import unnamed.AdFailure
import unnamed.AdRenderOptions
import unnamed.AdSlotController
import unnamed.AdViewHolder
import unnamed.BaseAdView
import unnamed.FeedAdView
import unnamed.ImageLoader
import unnamed.LogUtils
import unnamed.SensorsTracker
import unnamed.StringDecoder
import unnamed.TextUtil

class TodayNewsDetailActivity : BaseVBActivity<ActivityTodayNewsDetailBinding, TodayNewsDetailVM>() {

    companion object {
        @JvmField
        val EXTRA_DETAIL_JSON: String = StringDecoder.decode("", "")

        /**
         * Builds an explicit intent that carries the JSON string as an extra and targets this
         * activity through setClass.
         */
        fun start(context: Context, detailJson: String) {
            var intent = Intent()
                .putExtra(StringDecoder.decode("", ""), detailJson)
            intent.setClass(context, TodayNewsDetailActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Assigned in also before startLoad, so the onAdLoaded callback can reach the same controller
     * to call showAd.
     */
    private var adLoader: AdSlotController? = null

    override fun initStatusBar() {
        ImmersionBar
            .with(this)
            .flymeOSStatusBarFontColor(R.color.color_f6)
            .statusBarDarkFont(true)
            .transparentBar()
            .init()
    }
    /**
     * Starts with an empty list. initData attaches it to rvList and fills it, and flViewMore
     * replaces its data.
     */
    private val mAdapter: TodayNewsDetailListAdapter by lazy {
        TodayNewsDetailListAdapter(ArrayList())
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        val detailJson = intent.getStringExtra(EXTRA_DETAIL_JSON)

        // With a null or empty extra nothing runs: no ad load, no parsing, and the views keep
        // their layout defaults.
        if (TextUtil.isNotEmpty(detailJson)) {
            try {
                loadAd()
                binding.run {
                    rvList.isNestedScrollingEnabled = false
                    rvList.setHasFixedSize(true)
                    rvList.adapter = mAdapter
                }

                // Malformed JSON makes Gson throw, which the catch below turns into finish().
                viewModel.dailyWeather = Gson().fromJson(detailJson, GetDailyWeatherListResponse::class.java)

                viewModel.dailyWeather?.let {
                    val avatarUrl = it.avatar
                    ImageLoader.displayCircleWithPlaceholders(
                        context = this,
                        url = avatarUrl,
                        view = binding.ivHead,
                        i = 0,
                        i1 = 0
                    )

                    binding.tvAuthor.text = it.author
                    binding.tvViewCount.text = "${it.viewersNum}${StringDecoder.decode("", "")}"

                    // Shows at most the first two entries: five entries show 2, one entry shows 1.
                    // The rest appear only after flViewMore is tapped.
                    mAdapter.setNewData(it.analyzeDataDtos.take(2))
                }
                SensorsTracker.trackWithOptionalValue(StringDecoder.decode("", ""))
            } catch (e: Exception) {
                e.printStackTrace()
                finish()
            }
        }
    }

    override fun initView() {
        binding.run {
            ivBack.setOnClickListener { finish() }

            flViewMore.setOnClickListener {
                // Does nothing if dailyWeather was never parsed. Otherwise it shows every entry
                // and hides llBottom, so the button is used once.
                viewModel.dailyWeather?.let {
                    // 加载完整数据
                    mAdapter.setNewData(it.analyzeDataDtos)
                    binding.llBottom.visibility = View.GONE
                }
            }
        }
    }

    private fun loadAd() {
        var adConfig = AdConfig3().apply {
            container = binding.flAdContainer
            posId = StringDecoder.decode("", "")
            // The controller calls this factory for each ad view it needs, and the call is
            // forwarded to createAdView.
            viewFactory = { index: Int, context: Context, container: ViewGroup, options: BaseAdView<*> -> createAdView(index, context, container, options) }
        }

        AdSlotController(
            this,
            AdInfo2(
                StringDecoder.decode("", "")
            ),
            adConfig,
            object : AdLoadCallback() {
                override fun onAdShown() {
                    super.onAdShown()
                    // The container becomes visible only once an ad is actually shown. Error,
                    // close and failure all hide it again.
                    binding.flAdContainer.isVisible = true
                }

                override fun onAdError(error: AdFailure?) {
                    super.onAdError(error)
                    binding.flAdContainer.isVisible = false
                }

                override fun onAdClosed() {
                    super.onAdClosed()
                    binding.flAdContainer.isVisible = false
                }

                // Unlike the other overrides this does not call super. It hides the container and
                // logs the failure text s appended to a decoded prefix.
                override fun onAdFailed(s: String?) {
                    binding.flAdContainer.isVisible = false
                    LogUtils.e(StringDecoder.decode("", ""), StringDecoder.decode("", "") + s)
                }

                override fun onAdLoaded() {
                    // Clears any earlier views from the container before the controller shows the
                    // new ad into this activity.
                    binding.flAdContainer.removeAllViews()
                    adLoader?.showAd(this@TodayNewsDetailActivity)
                }
            }
        ).also { adLoader = it }.startLoad()
        adLoader?.release()

    }

    /**
     * Each ad view is a FeedAdView bound to the given context and container.
     */
    private fun createAdView(index: Int, context: Context, container: ViewGroup, options: BaseAdView<*>): AdViewHolder {
        return FeedAdView(context, container, StringDecoder.decode("", ""))
    }
}
