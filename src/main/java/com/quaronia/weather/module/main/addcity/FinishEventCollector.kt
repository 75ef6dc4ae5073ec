/*
 * Runs on each viewModel.finishEvent emission. It hides the keyboard, asks MainActivity to
 * restart, clears the loading state, and opens TouristActivity when the app reports isLaunched. It
 * then finishes AddCityActivity with RESULT_OK, calling setResult before finish so the caller
 * receives the result.
 */
package com.quaronia.weather.module.main.addcity

import android.app.Activity
import android.content.Intent
import com.quaronia.weather.AppContext
import com.quaronia.weather.module.main.main.MainActivity
import com.quaronia.weather.module.tourist.TouristActivity
import kotlinx.coroutines.flow.FlowCollector

// 完成事件收集器
class FinishEventCollector(
    private val activity: AddCityActivity
) : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        activity.hideKeyboard() // 隐藏键盘
        MainActivity.restartMain(false, false)
        activity.addCityVm.showLoading(false)// 更新loading
        // 启动游客模式Activity
        if (AppContext.instance.isLaunched()){
            activity.startActivity(Intent(activity, TouristActivity::class.java))
        }
        activity.setResult(Activity.RESULT_OK)// 设置Activity结果并结束
        activity.finish()
    }
}
