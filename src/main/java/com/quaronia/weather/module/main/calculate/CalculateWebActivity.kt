/*
 * Hosts a titled web page in a WebView and decides which links leave the app. start() puts the
 * title, URL and transparent-bar flag into an Intent. initData() reads them back, sets up the
 * WebView and its two clients, has the view model build and store the URL, and then loads it. Back
 * presses step through the WebView's history before leaving the screen, and finish() releases the
 * view model and hides the keyboard.
 */
package com.quaronia.weather.module.main.calculate

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.constraintlayout.widget.ConstraintSet
import com.gyf.barlibrary.ImmersionBar
import com.quaronia.weather.R
import com.quaronia.weather.base.BaseVBActivity
import com.quaronia.weather.databinding.ActivityCalculateWebBinding
import com.quaronia.weather.vm.CommonWebVM
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import unnamed.ActivityInitializer
import unnamed.LogUtils
import unnamed.StringDecoder

class CalculateWebActivity : BaseVBActivity<ActivityCalculateWebBinding, CommonWebVM>() {

    override fun initView() {
        // The back arrow steps through the web history first, while the close icon always ends the
        // screen at once.
        binding.ivBack.setOnClickListener {
            handleBack()
        }

        binding.ivClose.setOnClickListener {
            finish()
        }
    }

    override fun initData() {
        ActivityInitializer(this)

        val title = intent.getStringExtra(StringDecoder.decode("", ""))
        val url = intent.getStringExtra(StringDecoder.decode("", ""))
        // The flag defaults to false, so the normal title bar layout stays unless start() was
        // called with true.
        if (intent.getBooleanExtra(EXTRA_TRANSPARENT_BAR, false)) {
            setupStatusBar()
        }

        binding.tvTitle.text = title
        val webSettings = binding.wbH5.settings
        webSettings.javaScriptEnabled = true
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.domStorageEnabled = true

        // Once the page reports its own title, it replaces the title taken from the intent.
        binding.wbH5.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                binding.tvTitle.text = title
            }
        }
        binding.wbH5.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // The close icon shows only when the WebView has history to go back to, so on the
                // first page it is hidden.
                binding.ivClose.visibility = if (view?.canGoBack()==true) View.VISIBLE else View.GONE
            }

            // Returning true means the app has handled the URL itself, and returning false lets
            // the WebView load it. An empty URL is left to the WebView.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                if (TextUtils.isEmpty(url)) return false
						LogUtils.log(StringDecoder.decode("", ""), StringDecoder.decode("", "") + url)
						// Matching URLs are sent to another app as a new task. A missing handler
						// is ignored, and true is still returned, so the WebView stays on its
						// current page.
						if (url.contains(StringDecoder.decode("", ""))) {
							val intent = Intent(StringDecoder.decode("", ""), Uri.parse(url))
							intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
							try {
								startActivity(intent)
							} catch (_: ActivityNotFoundException) {
							}
							return true
						}
						else if (url.startsWith(StringDecoder.decode("", "")) || url.startsWith(StringDecoder.decode("", "")) || url.contains(
								StringDecoder.decode("", "")
							)
						) {
							// This second group of URLs is also sent out through an intent, with
							// no extra flags, and a missing handler is ignored in the same way.
							try {
								val intent = Intent()
								intent.action = StringDecoder.decode("", "")
								intent.data = Uri.parse(url)
								startActivity(intent)
							} catch (_: ActivityNotFoundException) {
							}
							return true
						} else if (url.startsWith(StringDecoder.decode("", "")).not() && url.startsWith(StringDecoder.decode("", "")).not()) {
							val intent = Intent(StringDecoder.decode("", ""), Uri.parse(url))
							intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
							try {
								startActivity(intent)
							} catch (_: ActivityNotFoundException) {
							}
							// 处理完成后，让 WebView 回退到之前的页面
							if (url.contains(StringDecoder.decode("", ""))) {
								binding.wbH5.goBack()
							}
							return true
						}
						// Every other URL loads in this same WebView, and each loadUrl here and at
						// startup is paired with a JSHookAop.loadUrl call.
						view.loadUrl(url)
						JSHookAop.loadUrl(view, url)
						return true
				}


        }

        // The URL from the intent can be null, since null is start()'s default. The built URL is
        // stored, then read back, and the !! throws if currentUrl() returns null.
        viewModel.updateUrl(viewModel.buildUrl(url))

        val loadUrl = viewModel.currentUrl()!!
        binding.wbH5.loadUrl(loadUrl)
        JSHookAop.loadUrl(binding.wbH5, loadUrl)


    }

    /**
     * Makes the title bar and status bar transparent, then pins the WebView's top to the root's
     * top so the page draws under the title bar. The title bar gets an 80 px top margin.
     */
    fun setupStatusBar() {
        binding.titleBar.setBackgroundColor(Color.TRANSPARENT)
        ImmersionBar.with(this)
            .reset()
            .flymeOSStatusBarFontColor(R.color.white)
            .statusBarDarkFont(true, 0.2f)
            .transparentStatusBar()
            .keyboardEnable(true)
            .init()

        val set = ConstraintSet()
        set.clone(binding.cslRoot)
        set.connect(binding.wbH5.id, ConstraintSet.TOP, binding.cslRoot.id, ConstraintSet.TOP)
        set.setMargin(binding.titleBar.id, ConstraintSet.TOP, 80)
        set.applyTo(binding.cslRoot)
    }

    /**
     * When the WebView has no history left, the base class's back handling runs.
     */
    override fun handleBack() {
        if (binding.wbH5.canGoBack()) {
            binding.wbH5.goBack()
        } else {
            super.handleBack()
        }
    }

    override fun finish() {
        super.finish()
        // The view model is released only after super.finish().
        viewModel.release()
        hideKeyboard()
    }

    /**
     * 关闭键盘
     */
    fun hideKeyboard() {
        val imm = getSystemService(StringDecoder.decode("", "")) as InputMethodManager
        // The root view's window token is used, so this works whichever view holds focus.
        imm.hideSoftInputFromWindow(binding.root.windowToken, 0)
    }

    companion object {
        @JvmField
        val EXTRA_TITLE = StringDecoder.decode("", "")
        @JvmField
        val EXTRA_TRANSPARENT_BAR = StringDecoder.decode("", "")
        /**
         * The URL defaults to null and the transparent bar defaults to false.
         */
        fun start(activity: Activity, title: String, url: String? = null, transparentBar: Boolean = false) {
            Intent().apply {
                putExtra(StringDecoder.decode("", ""), title)
                putExtra(StringDecoder.decode("", ""), url)
                putExtra(StringDecoder.decode("", ""), transparentBar)
                setClass(
                    activity,
                   CalculateWebActivity::class.java
                )
            }.also { activity.startActivity(it) }
        }
    }
}
