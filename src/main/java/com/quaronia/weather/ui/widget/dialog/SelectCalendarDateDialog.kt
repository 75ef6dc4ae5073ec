/*
 * Shows a popup with year, month and day wheels that lets the user pick a date in either the solar
 * or the lunar calendar and reports the choice to a listener. The constructor converts the initial
 * solar date to its lunar equivalent and builds label lists parallel to the given years and
 * months. Each mode keeps its own year, month and day indices; isLunar decides which set the
 * getters read and which set wheel events write. onViewCreated must run before onBeforeShow, wheel
 * events or type changes, because they all use the binding it assigns. Confirming reads the active
 * indices back into values.
 */
package com.quaronia.weather.ui.widget.dialog

import android.content.Context
import android.view.View
import android.widget.RadioGroup
import com.github.gzuliyujiang.wheelview.widget.WheelView
import com.nlf.calendar.LunarMonth
import com.quaronia.weather.R
import com.quaronia.weather.databinding.DialogSelectCalendarDateBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import razerdp.basepopup.BasePopupWindow
import unnamed.LunarCalendar
import unnamed.SensorsTracker
import unnamed.StringDecoder
import unnamed.sd2
import java.util.Calendar
import kotlin.math.abs

/**
 * 选择日期弹窗（公历/农历）
 */
class SelectCalendarDateDialog(
    context: Context,
    private val initYear: Int,
    private val initMonth: Int,
    private val initDay: Int,
    private val years: List<Int>,
    private val months: List<Int>,
    val listener: OnDateConfirmListener?
) : BasePopupWindow(context), sd2 {

    /**
     * Parallel to years, so a wheel position indexes both lists.
     */
    private val yearLabels = arrayListOf<String>()
    /**
     * monthLabels and lunarMonthLabels both follow the order of months, so one month index serves
     * either mode.
     */
    private val monthLabels = arrayListOf<String>()
    private val lunarMonthLabels = arrayListOf<String>()

    private var solarYearIndex = 0  // 公历选中年份位置
    private var solarMonthIndex = 0  //  公历选中月份位置
    private var solarDayIndex = 0  //  公历选中日期位置
    private var lunarYearIndex = 0  // 农历选中年份位置
    private var lunarMonthIndex = 0  //  农历选中月份位置
    private var lunarDayIndex = 0  //  农历选中日期位置
    private var isLunar = false  // 是否需要转换到农历
    /**
     * The initial date converted to lunar, used to place the wheels when the user switches to
     * lunar mode.
     */
    private val lunarYear:Int
    private val lunarMonth:Int
    private val lunarDay:Int

    /**
     * Assigned in onViewCreated; any use before that throws.
     */
    private lateinit var binding: DialogSelectCalendarDateBinding

    init {
        setContentView(createPopupById(R.layout.dialog_select_calendar_date))
        val lunar = LunarCalendar.fromSolar(initYear, initMonth, initDay)
        lunarYear = lunar.lunarYear2
        // A leap month comes back negative, so for example -4 becomes 4 and selects the ordinary
        // fourth-month entry.
        lunarMonth = abs(lunar.lunarMonth)  // 闰月为负数，月份滚轮只有1-12月
        lunarDay = lunar.lunarDay2

        // If initYear is not in years, solarYearIndex stays 0 and the first year is selected.
        var yearIndex = 0
        years.forEach {
            if (initYear == it) {
               solarYearIndex = yearIndex
            }
            yearIndex++
            yearLabels.add("$it")
        }
        var monthIndex = 0
        months.forEach {
            if (initMonth == it) {
                solarMonthIndex = monthIndex
            }
            monthIndex++
            monthLabels.add("$it")
            lunarMonthLabels.add(formatLunarMonth(it))
        }
    }

    // 格式化农历月份
    fun formatLunarMonth(month: Int): String {
        // Branches cover months 1 to 11; the else branch serves month 12 and any other value.
        return when (month) {
            1 -> StringDecoder.decode("", "")
            2 -> StringDecoder.decode("", "")
            3 -> StringDecoder.decode("", "")
            4 -> StringDecoder.decode("", "")
            5 -> StringDecoder.decode("", "")
            6 -> StringDecoder.decode("", "")
            7 -> StringDecoder.decode("", "")
            8 -> StringDecoder.decode("", "")
            9 -> StringDecoder.decode("", "")
            10 -> StringDecoder.decode("", "")
            11 -> StringDecoder.decode("", "")
            else -> StringDecoder.decode("", "")
        }
    }

    // 格式化农历日子
    fun formatLunarDay(day: Int): String {
        // Branches cover days 1 to 29; the else branch serves day 30 and anything larger.
        return when (day) {
            1 -> StringDecoder.decode("", "")
            2 -> StringDecoder.decode("", "")
            3 -> StringDecoder.decode("", "")
            4 -> StringDecoder.decode("", "")
            5 -> StringDecoder.decode("", "")
            6 -> StringDecoder.decode("", "")
            7 -> StringDecoder.decode("", "")
            8 -> StringDecoder.decode("", "")
            9 -> StringDecoder.decode("", "")
            10 -> StringDecoder.decode("", "")
            11 -> StringDecoder.decode("", "")
            12 -> StringDecoder.decode("", "")
            13 -> StringDecoder.decode("", "")
            14 -> StringDecoder.decode("", "")
            15 -> StringDecoder.decode("", "")
            16 -> StringDecoder.decode("", "")
            17 -> StringDecoder.decode("", "")
            18 -> StringDecoder.decode("", "")
            19 -> StringDecoder.decode("", "")
            20 -> StringDecoder.decode("", "")
            21 -> StringDecoder.decode("", "")
            22 -> StringDecoder.decode("", "")
            23 -> StringDecoder.decode("", "")
            24 -> StringDecoder.decode("", "")
            25 -> StringDecoder.decode("", "")
            26 -> StringDecoder.decode("", "")
            27 -> StringDecoder.decode("", "")
            28 -> StringDecoder.decode("", "")
            29 -> StringDecoder.decode("", "")
            else -> StringDecoder.decode("", "")
        }
    }

    // 获取月份数据
    fun getMonthLabels(): List<String> {
        // Labels for the month wheel in the current mode, both ordered by months.
        return if (isLunar) {
            lunarMonthLabels
        } else {
            monthLabels
        }
    }

    // 获取日期数据
    fun getDayLabels(): List<String> {
        // Builds the day labels for the selected year and month, and as a side effect sets the day
        // index when that month holds the initial date, so callers must call this before
        // getDayIndex.
        val year = years[getYearIndex()]
        val month = months[getMonthIndex()]
        val dayLabels = arrayListOf<String>()
        // 通过Calendar获取月份有多少天 农历则取农历该月的天数（29或30天），在31天的1月里遍历
        val calendar = Calendar.getInstance()
        calendar[Calendar.YEAR] = year
        // In lunar mode the loop walks January only because it has 31 days, enough for a 29- or
        // 30-day lunar month; the real end comes from lunarDays.
        calendar[Calendar.MONTH] = if (isLunar) Calendar.JANUARY else month - 1
        calendar[Calendar.DAY_OF_MONTH] = 1
        // If no lunar month is found for this year and month, 30 days are assumed.
        val lunarDays = if (isLunar) LunarMonth.fromYm(year, month)?.dayCount ?: 30 else 0
        // Runs for day 1 up to the month's actual maximum; for solar month 4 getActualMaximum
        // gives 30, so days 1 to 30 get labels.
        loop@while (calendar[Calendar.DAY_OF_MONTH] < calendar.getActualMaximum(Calendar.DAY_OF_MONTH) + 1) {
            val day = calendar[Calendar.DAY_OF_MONTH]
            // The last day to emit: with lunarDays of 29 the loop breaks after day 29, giving 29
            // labels even though January goes up to 31.
            val end = if (isLunar) lunarDays else calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
            // 当前是农历 则需要转换成农历的日期 农历的某个月只有29天或者30天
            if (isLunar) {
                if (day != 31) {
                    dayLabels.add(formatLunarDay(day))
                }
            } else { // 当前日期是公历 直接展示日期数据
                // Calendar.DAY_OF_WEEK runs 1 to 7 starting at Sunday, so subtracting 1 gives 0
                // for Sunday and the else branch handles Saturday.
                when (calendar[Calendar.DAY_OF_WEEK] - 1) {
                    0 -> dayLabels.add("$day" + StringDecoder.decode("", ""))
                    1 -> dayLabels.add("$day" + StringDecoder.decode("", ""))
                    2 -> dayLabels.add("$day" + StringDecoder.decode("", ""))
                    3 -> dayLabels.add("$day" + StringDecoder.decode("", ""))
                    4 -> dayLabels.add("$day" + StringDecoder.decode("", ""))
                    5 -> dayLabels.add("$day" + StringDecoder.decode("", ""))
                    else -> dayLabels.add("$day" + StringDecoder.decode("", ""))
                }
            }
            // 需要定位到当前日期 即初始时间为当前时间
            if (isLunar && lunarYear == year && lunarMonth == month && lunarDay == day) {
                // Wheel positions start at 0, so lunar day 15 lands at index 14.
                lunarDayIndex = day - 1  // 农历的index是从0开始的
            } else if (initYear == year && initMonth == month && initDay == day) {
                this.solarDayIndex = day - 1
            }
            // 日期要和当前月份有多少天一致 如果是相等的 则日期遍历结束 否则继续遍历
            if (day == end) {
                break@loop
            }
            // Moves to the next day; the loop condition and the break above end the walk.
            calendar.add(Calendar.DAY_OF_MONTH, 1)
        }
        return dayLabels
    }

    /**
     * All reads of the current selection go through these three getters, so mode switching only
     * has to flip isLunar.
     */
    fun getYearIndex() = if (isLunar) lunarYearIndex else solarYearIndex
    fun getMonthIndex() = if (isLunar) lunarMonthIndex else solarMonthIndex
    fun getDayIndex() = if (isLunar) lunarDayIndex else solarDayIndex

    /**
     * Left empty; among the wheel callbacks only Gzk acts.
     */
    override fun VRB(view: WheelView?, value: Int) {
    }

    /**
     * Stores the new wheel position in the active mode's index set; a year or month change
     * rebuilds the day wheel because the month length may differ.
     */
    override fun Gzk(view: WheelView?, position: Int) {
        when (view?.id) {
            R.id.nwv_year -> { // 当切换年份后 日期数据需要重新展示和定位
                if (isLunar) { // 当前是农历
                    this.lunarYearIndex = position
                } else {
                    // 得到选中的年份
                    solarYearIndex = position
                }
                // 切换了年份 日期可能也会重新发生变化
                val dayLabels = getDayLabels()
                // Day labels are computed first so the day index they may update is read
                // afterwards.
                binding.nwvDate.sq5F(dayLabels, getDayIndex())
            }
            R.id.nwv_month -> { // 切换月份后 天数可能变化 触发月份的切换时候 重新展示日期的数据
                if (isLunar) { // 当前是农历
                    this.lunarMonthIndex = position
                } else {
                    // 得到选中的月份
                    solarMonthIndex = position
                }
                // 切换了月份 日期可能也会重新发生变化
                val dayLabels = getDayLabels()
                binding.nwvDate.sq5F(dayLabels, getDayIndex())
            }
            // A day change alters only the stored index; no other wheel depends on it.
            R.id.nwv_date -> {
                if (isLunar) { // 当前是农历
                    this.lunarDayIndex = position
                } else {
                    solarDayIndex = position
                }
            }
        }
    }

    /**
     * Left empty, like VRB and Xaq.
     */
    override fun VrWC(view: WheelView?) {
    }

    override fun Xaq(view: WheelView?, value: Int) {
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        // Binds the inflated layout and routes all three wheels, the type radio group and both
        // buttons to this dialog.
        binding = DialogSelectCalendarDateBinding.bind(contentView)
        binding.nwvYear.setOnWheelChangedListener(this)
        binding.nwvMonth.setOnWheelChangedListener(this)
        binding.nwvDate.setOnWheelChangedListener(this)
        binding.rgType.setOnCheckedChangeListener(::onCalendarTypeChanged)
        binding.tvCancel.setOnClickListener(::onCancelClicked)
        binding.tvConfirm.setOnClickListener(::onConfirmClicked)
    }

    @SensorsDataInstrumented
    fun onCalendarTypeChanged(group: RadioGroup?, checkedId: Int) {
        // Switching mode resets that mode's selection to the initial date instead of carrying over
        // the previous positions.
        this.isLunar = checkedId == R.id.rb_lunar
        // 切换到农历
        if (isLunar) {
            // indexOf gives the position of the converted lunar year inside years; the month
            // likewise uses the absolute lunar month.
            this.lunarYearIndex = years.indexOf(lunarYear) // 得到农历初始日期所对应的位置
            this.lunarMonthIndex = months.indexOf(lunarMonth)
            // Day 1 maps to index 0.
            this.lunarDayIndex = lunarDay - 1
            SensorsTracker.trackAction(StringDecoder.decode("", ""))
        } else {
            this.solarYearIndex = years.indexOf(initYear) // 得到公历初始日期所对应的位置
            this.solarMonthIndex = months.indexOf(initMonth)
            this.solarDayIndex = initDay - 1
        }
        // All three wheels are reloaded because month labels and day counts differ between modes.
        binding.nwvYear.sq5F(years, getYearIndex())
        binding.nwvMonth.sq5F(getMonthLabels(), getMonthIndex())
        val dayLabels = getDayLabels()
        binding.nwvDate.sq5F(dayLabels, getDayIndex())
        SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId)
    }

    override fun onBeforeShow(): Boolean {
        // isLunar starts false, so the first display uses solar labels and the initial solar
        // indices set in init.
        binding.nwvYear.sq5F(yearLabels, getYearIndex())
        binding.nwvMonth.sq5F(monthLabels, getMonthIndex())
        // Must precede getDayIndex, since getDayLabels sets solarDayIndex when it meets the
        // initial day.
        val dayLabels = getDayLabels()
        binding.nwvDate.sq5F(dayLabels, getDayIndex())
        return super.onBeforeShow()
    }

    @SensorsDataInstrumented
    fun onCancelClicked(view: View?) {
        dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    fun onConfirmClicked(view: View?) {
        // Converts the active indices back into values from years and months; the day needs no
        // list because index 0 is day 1.
        val selectedDate = years[getYearIndex()]
        val selectedMonth = months[getMonthIndex()]
        // Example: index 9 gives day 10.
        val selectedDay = getDayIndex() + 1  // nwvDate控件 加1才是真实的日期
        // isLunar tells the listener whether the three numbers are lunar or solar values.
        listener?.onDateConfirmed(isLunar, selectedDate, selectedMonth, selectedDay)
        dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Receives the confirmed year, month and day together with the mode they are expressed in.
     */
    interface OnDateConfirmListener {
        fun onDateConfirmed(isLunar: Boolean, selectedDate: Int, selectedMonth: Int, selectedDay: Int)
    }

    /**
     * Entry point for callers; onViewCreated runs before onBeforeShow through the popup library.
     */
    fun show() = showPopupWindow()

}
