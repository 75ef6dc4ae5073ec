/*
 * Shows a list of calendar days in a RecyclerView and reports the chosen day to the host through
 * onItemClick. The host sets days, onItemClick and pendingIndex before initData runs. initData
 * binds the adapter, wires taps, finds today's position and selects it, either at once or after
 * 300 ms. onSupportVisible re-selects today each time the fragment becomes visible, and updateDays
 * and selectItem let the host replace the data or move the highlight later.
 */
package com.quaronia.weather.module.main.fortydays

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModel

import com.chad.library.adapter.base.BaseQuickAdapter
import com.quaronia.weather.base.BaseVBFragment
import com.quaronia.weather.databinding.FragmentFortyDaysCalendarBinding
import com.quaronia.weather.module.main.fortydays.adapter.WeatherCalendarAdapter

import unnamed.CalendarDayItem
import unnamed.isToday

/**
 * 日历tab fragment
 *
 *
 */
class FortyDaysCalendarFragment : BaseVBFragment<FragmentFortyDaysCalendarBinding, ViewModel>() {

    /**
     * 日历适配器
     */
    private val calendarAdapter = WeatherCalendarAdapter()

    /**
     * Position of the first day whose forecast date is today, or -1 if none. It is only assigned
     * while negative, so the first match wins.
     */
    private var todayIndex = -1

    /**
     * 选中回调
     */
    var onItemClick: (CalendarDayItem) -> Unit = {}

    /**
     * 大于0时延迟选中今日
     */
    var pendingIndex = -1

    /**
     * 日历数据
     */
    var days: List<CalendarDayItem> = listOf()

    override fun initData(bundle: Bundle?) {
        binding.layoutCalendar.calenderRecyclerview.adapter = calendarAdapter
        calendarAdapter.setNewData(days)
        calendarAdapter.setOnItemClickListener { adapter, view, position ->
            val item = days[position]
            // Days without a forecast ignore taps, so they are never highlighted or passed to
            // onItemClick.
            if (item.forecast != null) {
                onItemClick.invoke(item)
                calendarAdapter.setSelectedPosition(position)
            }
        }
        // 寻找今日索引
        days.forEachIndexed { index, calendarDayItem ->
            if (calendarDayItem.forecast?.date.isToday() && todayIndex < 0) {
                todayIndex = index
            }
        }

        // Today is selected only when a matching day was found inside the current list.
        if (days.isNotEmpty() && todayIndex >= 0 && todayIndex < days.size) {
            // 延迟选中今日
            if (pendingIndex > 0) {
                // The delayed path notifies the host before highlighting, while the immediate path
                // highlights first.
                binding.root.postDelayed({
                    onItemClick.invoke(days[todayIndex])
                    calendarAdapter.setSelectedPosition(todayIndex)
                }, 300)
            } else {
                calendarAdapter.setSelectedPosition(todayIndex)
                onItemClick.invoke(days[todayIndex])
            }
        }
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        // Runs on every visibility change, so a day the user tapped earlier is replaced by today
        // again.
        if (days.isNotEmpty() && todayIndex >= 0 && todayIndex < days.size) {
            onItemClick.invoke(days[todayIndex])
            calendarAdapter.setSelectedPosition(todayIndex)
        }
    }

    /**
     * 外部传递日历数据更新日历详情
     */
    fun updateDays(tempDays: List<CalendarDayItem>) {
        // todayIndex is not recomputed here and keeps the value found in initData.
        days = tempDays
        calendarAdapter.setNewData(days)
    }

    /**
     * 选中日历某个item
     */
    fun selectItem(index: Int) {
        // Moves only the highlight and does not invoke onItemClick.
        calendarAdapter.setSelectedPosition(index)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentFortyDaysCalendarBinding {
        return FragmentFortyDaysCalendarBinding.inflate(inflater)
    }

}
