/*
 * Shows a non-cancellable update prompt for a server-provided version config and drives the
 * download through a bound VersionUpdateService. Before the dialog is shown it binds the service.
 * Once connected, it keeps the binder, attaches a progress listener for forced updates and starts
 * an automatic download. The experience button installs an already verified package or starts a
 * download, while the skip and close actions record the choice and dismiss. Forced updates hide
 * skip and close, switch to a progress panel while downloading, and are the only dialogs that
 * unbind the service on dismissal.
 */
package com.quaronia.weather.module.versionupdate

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.text.TextUtils
import android.view.View
import com.blankj.utilcode.util.NetworkUtils
import com.quaronia.weather.R
import com.quaronia.weather.databinding.DialogVersionUpdateBinding
import com.quaronia.weather.http.bean.CheckVersionResponse
import com.quaronia.weather.utils.FileUtils
import java.util.Locale
import razerdp.basepopup.BasePopupWindow
import unnamed.AnalyticsTracker
import unnamed.AppBootstrap
import unnamed.ApkDownloadListener
import unnamed.LogUtils
import unnamed.SensorsTracker
import unnamed.StringDecoder
import unnamed.ToastUtils2
import unnamed.ViewClickDebouncer

/**
 * 版本更新弹窗
 */
class VersionUpdateDialog(
    context: Context, private val config: CheckVersionResponse.Config,
    source: String, fromMain: Boolean = true
) : BasePopupWindow(context) {

    /**
     * Assigned in onViewCreated; the click handlers and the download listener callbacks read it,
     * so they must not run before the content view exists.
     */
    private lateinit var binding: DialogVersionUpdateBinding

    /**
     * 弹窗来源，用于埋点
     */
    private val source: String

    /**
     * 此次版本升级弹窗是否来自主页
     */
    private val fromMain: Boolean

    /**
     * [VersionUpdateService] 的 Binder
     */
    private var binder: VersionUpdateService.MyBinder? = null

    init {
        this.source = source
        this.fromMain = fromMain
        setContentView(createPopupById(R.layout.dialog_version_update))
        // With back presses and outside touches disabled, the dialog closes only through dismiss
        // calls from its own actions or from a download failure.
        setBackPressEnable(false)
        setOutSideDismiss(false)
        setPopupFadeEnable(false)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        SensorsTracker.trackUpdateDialog(
            mIsForceUpdate = isForceUpdate,
            mChoose = null,
            mTargetVersion = config.versionCode
        )
        if (fromMain) {
            // 更新版本弹窗展示次数, 仅在 Main 展示时才记录
            VersionUpdateHelper.incrementVersionCount(config.versionCode)
        }
        binding = DialogVersionUpdateBinding.bind(contentView)
        // A null or empty description leaves the layout's default text in place.
        if (!TextUtils.isEmpty(config.description)) {
            binding.tvDescription.text = config.description
        }
        binding.tvSkipTheVersion.visibility = if (isForceUpdate) View.GONE else View.VISIBLE

        binding.tvTitle.text = config.versionName
        // Forced updates remove the skip option entirely (GONE), whereas the close icon is made
        // INVISIBLE so it still keeps its space in the layout.
        binding.ivBtnClose.visibility = if (isForceUpdate) View.INVISIBLE else View.VISIBLE

        ViewClickDebouncer.setOnDebouncedClickListener(binding.tvBtnExperience) {
            AnalyticsTracker.trackEvent(
                StringDecoder.decrypt("", ""),
                StringDecoder.decrypt("", ""),
                source
            )
            SensorsTracker.trackUpdateDialog(
                mIsForceUpdate = isForceUpdate,
                mChoose = StringDecoder.decrypt("", ""),
                mTargetVersion = config.versionCode
            )
            // 点击 [立即体验]
            // 先检查安装包是否已下载
            val apkPath = VersionUpdateHelper.getApkPath(config)
            // The MD5 comparison keeps a partial or stale file from being installed; a mismatch
            // falls through to downloading again.
            if (VersionUpdateHelper.verifyFileMd5(apkPath, config.apkMd5)) {
                // 已下载
                FileUtils.installApk(context, apkPath)
                return@setOnDebouncedClickListener
            }
            // 检查网络
            if (NetworkUtils.isWifiConnected() || NetworkUtils.isMobileData()) {
                // 网络正常
                ToastUtils2.show(StringDecoder.decrypt("", ""), context)
                // Does nothing if the service has not connected yet, because binder is still null.
                binder?.startDownload(true)
                // Optional updates close and leave the download to the service; forced updates
                // swap the main panel for the progress panel, which showMainLayout reverses when
                // the download completes.
                if (!isForceUpdate) {
                    dismiss()
                } else {
                    binding.layoutDownloading.cslProgress.visibility = View.VISIBLE
                    binding.cslMain.visibility = View.GONE
                }
            } else {
                // 网络不正常
                LogUtils.e(
                    StringDecoder.decrypt("", ""),
                    StringDecoder.decrypt("", "")
                )
                ToastUtils2.show(StringDecoder.decrypt("", ""), context)
                return@setOnDebouncedClickListener
            }
        }

        // 跳过此版本
        ViewClickDebouncer.setOnDebouncedClickListener(binding.tvSkipTheVersion) {
            AnalyticsTracker.trackEvent(
                StringDecoder.decrypt("", ""),
                StringDecoder.decrypt("", ""),
                source
            )
            SensorsTracker.trackUpdateDialog(
                mIsForceUpdate = isForceUpdate,
                mChoose = StringDecoder.decrypt("", ""),
                mTargetVersion = config.versionCode
            )
            VersionUpdateHelper.markSatisfied(config.versionCode)
            dismiss()
        }
        binding.ivBtnClose.setOnClickListener { v: View -> onCloseClick(v) }

        if (AppBootstrap.isAgreed()) {
            // Long press dismisses even a forced dialog, and it is wired only when
            // AppBootstrap.isAgreed() returns true.
            binding.tvBtnExperience.setOnLongClickListener { v: View -> onExperienceLongClick(v) }
        }
    }

    override fun onBeforeShow(): Boolean {
        AnalyticsTracker.trackSourceEvent(
            StringDecoder.decrypt("", ""),
            source
        )
        // Binding starts before display, so the connection and automatic download can begin while
        // the dialog appears.
        bindUpdateService()
        return super.onBeforeShow()
    }

    override fun onDismiss() {
        super.onDismiss()
        // Only forced updates unbind here; for any other dialog the method returns after the base
        // dismissal.
        if (!isForceUpdate) {
            return
        }
        unbindUpdateService()
    }

    override fun onBackPressed(): Boolean {
        return super.onBackPressed()
    }

    private val connection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            LogUtils.d(
                StringDecoder.decrypt("", ""),
                StringDecoder.decrypt("", "")
            )
            if (service == null) {
                // A null binder is treated as fatal instead of leaving binder unset.
                throw NullPointerException(StringDecoder.decrypt("", ""))
            }
            // The cast throws ClassCastException if the service returns a different binder type.
            binder = service as VersionUpdateService.MyBinder
            // Attaching the listener first means it is already in place when startAutoDownload
            // runs.
            onServiceBound()
            // 一进入弹窗就开始下载
            binder?.startAutoDownload()
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            // Clearing binder makes later startDownload calls and unbindUpdateService do nothing
            // until the service connects again.
            binder = null
            LogUtils.d(
                StringDecoder.decrypt("", ""),
                StringDecoder.decrypt("", "") + name
            )
        }
    }

    private fun onServiceBound() {
        attachDownloadListener()
    }

    private fun onExperienceLongClick(v: View): Boolean {
        dismiss()
        return true
    }

    private fun onCloseClick(v: View) {
        AnalyticsTracker.trackEvent(
            StringDecoder.decrypt("", ""),
            StringDecoder.decrypt("", ""),
            source
        )
        SensorsTracker.trackUpdateDialog(
            mIsForceUpdate = isForceUpdate,
            mChoose = StringDecoder.decrypt("", ""),
            mTargetVersion = config.versionCode
        )
        dismiss()
    }

    private fun attachDownloadListener() {
        // Only forced dialogs stay open during a download, so optional dialogs register no
        // listener.
        if (!isForceUpdate) {
            return
        }
        binder?.setListener(object : ApkDownloadListener {
            override fun onDownloadStarted() {}
            override fun onDownloadProgress(progress: Int) {
                // post runs the view update on the view's UI thread, whichever thread reports the
                // progress.
                binding.root.post { updateProgress(progress) }
            }

            override fun onDownloadComplete(path: String) {
                LogUtils.i(StringDecoder.decrypt("", ""), StringDecoder.decrypt("", "") + path)
                ToastUtils2.show(StringDecoder.decrypt("", ""), context)
                binding.root.post { showMainLayout() }
            }

            override fun onDownloadFailed(summary: String) {
                binding.root.post { onFailureDismiss() }
            }
        })
    }

    private fun bindUpdateService() {
        val activity = context
        val intent = Intent(context, VersionUpdateService::class.java)
        // The service receives the whole version config as an intent extra.
        intent.putExtra(StringDecoder.decrypt("", ""), config)
        activity.bindService(intent, connection, Context.BIND_AUTO_CREATE)
    }

    private fun unbindUpdateService() {
        // The null check prevents a second unbindService call, which Android rejects with
        // IllegalArgumentException for a connection that is no longer registered. The listener is
        // also cleared before unbinding.
        if (binder != null) {
            binder?.clearListener()
            val activity = context
            activity.unbindService(connection)
            binder = null
        }
    }

    private fun onFailureDismiss() {
        LogUtils.e(StringDecoder.decrypt("", ""), StringDecoder.decrypt("", ""))
        dismiss()
    }

    private fun updateProgress(progress: Int) {
        // The raw value goes straight to the bar; for example, 42 sets the bar to 42 and formats
        // the same integer into the label using Locale.CHINA.
        binding.layoutDownloading.pbProgress.progress = progress
        binding.layoutDownloading.tvProgress.text =
            String.format(Locale.CHINA, StringDecoder.decrypt("", ""), progress)
    }

    private fun showMainLayout() {
        binding.layoutDownloading.cslProgress.visibility = View.GONE
        binding.cslMain.visibility = View.VISIBLE
    }

    /**
     * Any forceUpdate value other than 1, such as 0 or 2, is treated as an optional update.
     */
    private val isForceUpdate: Boolean
        get() = config.forceUpdate == 1

    companion object {
        val TAG: String = StringDecoder.decrypt("", "")
    }
}
