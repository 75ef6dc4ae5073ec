/*
 * For each isLoadingFlow value, shows the loading dialog on true when it is not already showing
 * and dismisses it in every other non-null case; null emissions are ignored.
 */
package com.quaronia.weather.module.main.addcity

import kotlinx.coroutines.flow.FlowCollector

// 加载状态收集器
class LoadingStateCollector(
    private val activity: AddCityActivity
) : FlowCollector<Boolean?> {

    override suspend fun emit(value: Boolean?) {
        if (value != null) {
            if (value && !activity.loadingDialog2.isShowing) {// value =true 且loadingDialog2未显示就显示
                activity.loadingDialog2.show()
            } else {
                activity.loadingDialog2.dismiss() // 隐藏加载对话框
            }
        }
    }
}
