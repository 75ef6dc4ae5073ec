/*
 * Requests runtime permissions and, while the system dialog is pending, can show a top-anchored
 * banner explaining why they are needed. The companion first checks whether every permission is
 * already granted and reports that straight away. Otherwise it starts a PermissionManager request
 * chain and posts a 200 ms delayed task. A guideShown flag links the two: the rationale callback
 * sets it, and the delayed task opens this activity as a banner only if it is still unset. The
 * activity reads the text and title from its intent, places itself at the top of the screen and
 * finishes on an outside touch.
 */
package com.quaronia.weather.permission

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.quaronia.weather.R
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import unnamed.AppLogger2
import unnamed.PermissionManager
import unnamed.PermissionRequestChain
import unnamed.RationaleHandler
import unnamed.StringDecoder
import unnamed.TaskExecutor

/**
 * The activity is only a display surface for the guide text; permission results are delivered
 * through PermissionCallback by the companion's request chain.
 */
class PermissionGuideActivity : Activity() {

    /**
     * 权限回调接口，用于通知申请结果
     */
    fun interface PermissionCallback {
        /**
         * 权限申请结果回调
         * @param allGranted 所有权限是否都被授予
         * @param grantedList 已授予的权限列表
         * @param deniedList 被拒绝的权限列表
         */
        fun onResult(
            allGranted: Boolean,
            grantedList: List<String>,
            deniedList: List<String>
        )
    }

    companion object PermissionRequester {
        @JvmField
        val EXTRA_TEXT: String = StringDecoder.decode("", "")

        @JvmField
        val EXTRA_TITLE: String = StringDecoder.decode("", "")

        /**
         * Passes an empty title and no rationale handler; onCreate skips an empty title, so the
         * layout's own title text stays.
         */
        fun requestPermissions(
            activity: FragmentActivity,
            guideText: String,
            callback: PermissionCallback?,
            permissions: List<String>
        ) {
            requestPermissionsInternal(
                activity,
                "",
                guideText,
                callback,
                null,
                permissions
            )
        }

        /**
         * 申请权限的核心逻辑
         * @param activity Activity 实例
         * @param guideTitle 引导页标题
         * @param guideText 引导页说明文本
         * @param callback 权限回调
         * @param rationaleHandler 自定义的 rationale 处理器
         * @param permissions 权限列表
         */
        fun requestPermissionsInternal(
            activity: FragmentActivity,
            guideTitle: String,
            guideText: String,
            callback: PermissionCallback?,
            rationaleHandler: RationaleHandler?,
            permissions: List<String>
        ) {
            // A finishing or destroyed host returns here without ever invoking the callback.
            if (activity.isFinishing || activity.isDestroyed) {
                return
            }

            // Stops at the first ungranted permission; an empty list leaves the flag true and
            // counts as all granted.
            var allGrantedFlag = true
            for (permission in permissions) {
                if (!PermissionManager.isGranted(activity, permission)) {
                    allGrantedFlag = false
                    break
                }
            }
            if (allGrantedFlag) {
                if(null != callback){
                    // The all-granted shortcut reports the input list as granted and a fresh empty
                    // list as denied.
                    callback.onResult(true, permissions, mutableListOf())
                }
                return
            }

            // Captured by both the rationale lambda and the delayed Runnable, so whichever runs
            // first decides whether the banner appears.
            var guideShown = false

            // 使用 PermissionManager 的链式调用请求权限
            PermissionManager.request(activity)
                .permissions(permissions)
                .onRationale { chain: PermissionRequestChain, deniedPermissions: List<String> ->
                    // 处理权限被拒绝的回调
                    if (!guideShown) {
                        // Set before handling, so a second rationale callback in the same request
                        // does nothing and denied permissions are re-asked at most once.
                        guideShown = true

                        if (rationaleHandler != null) {
                            // 使用自定义的 rationale 处理器
                            rationaleHandler.showRationale(chain, deniedPermissions)
                        } else {
                            // 重新请求权限
                            chain.requestPermissions(
                                deniedPermissions,
                                guideText,
                                StringDecoder.decode("", ""),
                                StringDecoder.decode("", "")
                            )
                        }
                    }
                }
                .onComplete { allGranted, grantedList, deniedList ->
                    // 权限申请结果回调
                    callback?.onResult(allGranted, grantedList, deniedList)
                }

            // 延迟 200ms，若仍未处理被拒绝的回调则打开引导页
            TaskExecutor.postDelayed(
                object : Runnable {
                    override fun run() {
                        // If the rationale path already ran within the 200 ms, no banner is
                        // opened; otherwise it is shown while the system dialog is up.
                        if (guideShown) {
                            return
                        }
                        // The guide text and title are attached as extras; onCreate reads them
                        // back under EXTRA_TEXT and EXTRA_TITLE.
                        val intent = Intent(activity, PermissionGuideActivity::class.java)
                        intent.putExtra(StringDecoder.decode("", ""), guideText)
                        intent.putExtra(StringDecoder.decode("", ""), guideTitle)

                        activity.startActivity(intent)
                    }
                },
                200L
            )
        }
    }

    /**
     * ACTION_OUTSIDE marks a touch outside this window, which closes the banner; every event is
     * still passed to the superclass.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if(ev.action == MotionEvent.ACTION_OUTSIDE){
            Log.e(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            finish()
        }

        return super.dispatchTouchEvent(ev)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Log.e(StringDecoder.decode("", ""), StringDecoder.decode("", ""))

        // Not-touchable and not-touch-modal let touches go through to the window behind;
        // watch-outside-touch asks the system to report outside touches as ACTION_OUTSIDE.
        getWindow().addFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE or
                    WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or
                    WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
        )

        val attributes = getWindow().getAttributes()
        // Top gravity, full width and content height make the window a banner across the top of
        // the screen.
        attributes.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT
        getWindow().setAttributes(attributes)

        setContentView(R.layout.activity_permission_guide)

        // With no text extra the view is left untouched and keeps the layout's text.
        var text: String? = ""
        if ((getIntent() != null) && getIntent().hasExtra(EXTRA_TEXT)) {
            text = getIntent().getStringExtra(EXTRA_TEXT)
            val textView = findViewById<View>(R.id.text) as TextView
            textView.setText(text)
        }
        // The title is applied only when it is non-empty, unlike the text, which is set even when
        // empty.
        if ((getIntent() != null) && getIntent().hasExtra(EXTRA_TITLE)) {
            val title = getIntent().getStringExtra(EXTRA_TITLE)
            if (!TextUtils.isEmpty(title)) {
                val textView = findViewById<View>(R.id.title) as TextView
                textView.setText(title)
            }
        }
    }

    /**
     * The new intent is forwarded to the Sensors Data push tracking helper after the normal
     * handling.
     */
    @SensorsDataInstrumented
    public override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        PushAutoTrackHelper.onNewIntent(this, intent)
    }

    public override fun onDestroy() {
        super.onDestroy()
        AppLogger2.log(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
    }
}
