/*
 * Handles a successful lunar calendar response by saving its yiliDay, dayyi and dayji fields to
 * AppPrefs, then emitting the whole data into LunarCalendarMgr's state.
 */
package com.quaronia.weather.common

import com.drake.net.utils.fiZ3N
import com.quaronia.weather.http.bean.HttpResult
import com.quaronia.weather.module.main.main.bean.LunarCalendarResponse
import unnamed.AppPrefs
import unnamed.RetrofitCallback
import unnamed.StringDecoder

class LunarCalendarCallback : RetrofitCallback<HttpResult<LunarCalendarResponse>>() {
    override fun onSuccess(result: HttpResult<LunarCalendarResponse>) {
        fiZ3N {
            AppPrefs.put(StringDecoder.xorString("", ""), result.data.lunarCalendar.yiliDay)
            AppPrefs.put(StringDecoder.xorString("", ""), result.data.lunarCalendar.dayyi)
            AppPrefs.put(StringDecoder.xorString("", ""), result.data.lunarCalendar.dayji)
            // Runs after the prefs writes; emit is a suspend call, which the fiZ3N block must
            // allow.
            LunarCalendarMgr.lunarCalendarState.emit(result.data)
        }
    }
}
