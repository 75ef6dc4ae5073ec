/*
 * Hosts an in-app web page whose title and address come from the starting intent, and routes each
 * link the page opens. initData sets up the bar layout, registers the JavaScript bridge and both
 * WebView clients, and only then loads the URL that the view model builds and stores. The client
 * keeps some links inside the WebView and hands the rest to other apps through intents. Back first
 * walks the WebView history, while close and finish release the view model and hide the keyboard.
 */
package com.quaronia.weather.ui.activity

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.TextUtils
import android.view.inputmethod.InputMethodManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.TOP
import androidx.core.view.isVisible
import com.gyf.barlibrary.ImmersionBar
import com.quaronia.weather.R
import com.quaronia.weather.base.BaseVBActivity
import com.quaronia.weather.databinding.ActivityCommonWebBinding
import com.quaronia.weather.vm.CommonWebVM
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import unnamed.ActivityAssistant
import unnamed.JsBridge
import unnamed.LogUtils
import unnamed.StringDecoder

class CommonWebActivity : BaseVBActivity<ActivityCommonWebBinding, CommonWebVM>() {

    /**
     * Created once in initData and reused if initData runs again, so the same bridge object is
     * always the one registered.
     */
    private var jsBridge: JsBridge? = null
    private val webChromeClient = object : WebChromeClient() {
        override fun onReceivedTitle(
            view: WebView?,
            title: String?,
        ) {
            super.onReceivedTitle(view, title)
            // Replaces the intent title set in initData with each loaded page's own title.
            binding.tvTitle.text = title
        }
    }

    private val webViewClient =
        object : WebViewClient() {
            override fun onPageFinished(
                view: WebView?,
                url: String?,
            ) {
                super.onPageFinished(view, url)

                // The close button appears only once the WebView has history, so the user can
                // leave a deep page in one tap.
                binding.ivClose.isVisible = view?.canGoBack() == true
            }

            override fun shouldOverrideUrlLoading(
                view: WebView,
                url: String,
            ): Boolean {
                // Returning false for an empty URL leaves it to the WebView's default handling.
                if (TextUtils.isEmpty(url)) {
                    return false
                }
                LogUtils.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + url)
                // URLs containing this marker go to an external handler before any prefix check;
                // with no handler, the exception is swallowed and the load is still cancelled.
                if (url.contains(StringDecoder.decode("", ""))) {
                    val intent =
                        Intent(
                            StringDecoder.decode("", ""),
                            Uri.parse(url),
                        )
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    try {
                        startActivity(intent)
                    } catch (_: ActivityNotFoundException) {
                    }
                    return true
                }
                // Only URLs with one of these two prefixes stay in this WebView; loading them
                // explicitly and returning true keeps the WebView from loading them a second time.
                if (url.startsWith(StringDecoder.decode("", "")) || url.startsWith(StringDecoder.decode("", ""))) {
                    view.loadUrl(url)
                    JSHookAop.loadUrl(view, url)
                } else {
                    // Any other scheme is handed to an external app
                    val intent =
                        Intent(
                            StringDecoder.decode("", ""),
                            Uri.parse(url),
                        )
                    intent.flags =
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    try {
                        startActivity(intent)
                    } catch (_: ActivityNotFoundException) {
                    }

                    // After the hand-off, URLs with this marker also step the WebView back a page.
                    if (url.contains(StringDecoder.decode("", ""))) {
                        binding.wbH5.goBack()
                    }
                }
                // Every non-empty URL is consumed here, whether it was loaded in place or handed
                // off.
                return true
            }
        }

    companion object {
        @JvmField
        val EXTRA_URL = StringDecoder.decode("", "")

        @JvmField
        val EXTRA_HIDE_TITLE_BAR = StringDecoder.decode("", "")

        /**
         * Puts the title, the possibly null url and the flag under decoded keys that initData
         * reads back.
         */
        fun start(
            activity: Activity,
            title: String,
            url: String? = null,
            showTitleBar: Boolean = false,
        ) {
            val intent = Intent()
            intent.putExtra(StringDecoder.decode("", ""), title)
            intent.putExtra(StringDecoder.decode("", ""), url)
            intent.putExtra(StringDecoder.decode("", ""), showTitleBar)

            intent.setClass(activity, CommonWebActivity::class.java)
            activity.startActivity(intent)
        }
    }

    /**
     * Lays the WebView under a transparent title bar and status bar; keyboardEnable lets the bar
     * library adjust the layout when the soft keyboard opens.
     */
    private fun setupImmersiveLayout() =
        with(binding) {
            titleBar.setBackgroundColor(Color.TRANSPARENT)
            ImmersionBar.with(this@CommonWebActivity).reset()
                .flymeOSStatusBarFontColor(R.color.white).statusBarDarkFont(true, 0.2f)
                .transparentStatusBar()
                .keyboardEnable(true)
                .init()
            val cs = ConstraintSet()
            cs.clone(cslRoot)
            // Anchoring the WebView top to the root top instead of below the title bar makes the
            // page fill the area behind the bar.
            cs.connect(wbH5.id, TOP, cslRoot.id, TOP)
            // ConstraintSet margins are in pixels, so this offset does not scale with screen
            // density.
            cs.setMargin(titleBar.id, TOP, 80)
            cs.applyTo(cslRoot)
        }

    /**
     * Back moves through page history first and leaves the screen only when there is none.
     */
    override fun onBack() {
        if (binding.wbH5.canGoBack()) {
            binding.wbH5.goBack()
        } else {
            super.onBack()
        }
    }

    override fun initData() {
        ActivityAssistant(this)
        val title = intent.getStringExtra(StringDecoder.decode("", ""))
        val url = intent.getStringExtra(StringDecoder.decode("", ""))
        val hideTitleBar = intent.getBooleanExtra(EXTRA_HIDE_TITLE_BAR, false)
        if (hideTitleBar) {
            setupImmersiveLayout()
        }
        binding.tvTitle.text = title
        if (jsBridge == null) {
            jsBridge = JsBridge(this, binding.wbH5)
        }
        // The bridge is added before the first load so scripts on the initial page can reach it.
        binding.wbH5.addJavascriptInterface(jsBridge!!, StringDecoder.decode("", ""))
        binding.wbH5.webChromeClient = webChromeClient
        binding.wbH5.webViewClient = webViewClient

        // The view model builds and stores the final address; currentUrl()!! throws if nothing is
        // stored.
        viewModel.updateUrl(viewModel.buildUrl(url))
        viewModel.currentUrl()!!.also { u ->
            binding.wbH5.loadUrl(u)
            JSHookAop.loadUrl(
                binding.wbH5,
                u,
            )
        }
    }

    override fun initView() {
        binding.ivBack.setOnClickListener { view ->
            onBack()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        // Close skips the WebView history and ends the screen at once.
        binding.ivClose.setOnClickListener { view ->
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    override fun finish() {
        super.finish()
        // Releasing after super.finish covers every exit path, since both back and close end up
        // here.
        viewModel.release()
        hideKeyboard()
    }

    private fun hideKeyboard() {
        val inputManager =
            getSystemService(
                StringDecoder.decode(
                    "",
                    "",
                ),
            ) as InputMethodManager
        inputManager.hideSoftInputFromWindow(
            binding.root.windowToken,
            0,
        )
    }
}
