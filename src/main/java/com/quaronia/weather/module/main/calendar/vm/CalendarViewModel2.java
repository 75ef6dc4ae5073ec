/*
 * Builds a CalendarBean for one date and publishes it to observers through LiveData.
 * setCalendarBeanLiveData converts a Joda LocalDate with CalendarPageUtils into a CalendarDate
 * that carries lunar fields. It fills the bean with lunar, Gregorian, primary/secondary text and
 * week data, then posts it, and observers read it through getCalendarBeanLiveData. The days and
 * months arrays are lookup tables, indexed by the date's day of week and lunar month minus one.
 */
package com.quaronia.weather.module.main.calendar.vm;

import androidx.annotation.Keep;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.necer.entity.CalendarDate;

import org.joda.time.LocalDate;

import unnamed.CalendarBean;
import unnamed.CalendarData;
import unnamed.CalendarPageUtils;
import unnamed.StringDecoder;

@Keep
public class CalendarViewModel2 extends ViewModel {

    /**
     * Created when the view model is constructed; the getter creates a new instance if this is
     * ever null, so callers always get a non-null holder.
     */
    private MutableLiveData<CalendarBean> calendarBeanLiveData = new MutableLiveData<>();

    public MutableLiveData<CalendarBean> getCalendarBeanLiveData() {
        if (null == calendarBeanLiveData) {
            calendarBeanLiveData = new MutableLiveData<>();
        }
        return calendarBeanLiveData;
    }

    public CalendarViewModel2() {

    }

    /**
     * A null date returns at once, so observers keep whatever bean was posted last.
     */
    public void setCalendarBeanLiveData(LocalDate localDate) {

        if (null == localDate) {
            return;
        }


        CalendarDate calendarDate = CalendarPageUtils.toCalendarDate(localDate);

        CalendarBean calendarBean = new CalendarBean();
        calendarBean.setLunarDay(calendarDate.lunar.lunarDayStr);
        // When the lunar month string matches the decoded marker, a suffix from months is added,
        // indexed by lunarMonth minus one. For example, lunarMonth 1 picks months[0], so this
        // branch needs lunarMonth between 1 and 12 for the twelve-entry table.
        if (calendarDate.lunar.lunarMonthStr.equals(StringDecoder.decode("", ""))) {
            int lunarMonth = calendarDate.lunar.lunarMonth;
            calendarBean.setLunarMonth(calendarDate.lunar.lunarMonthStr + months[lunarMonth - 1]);
        } else {
            calendarBean.setLunarMonth(calendarDate.lunar.lunarMonthStr);
        }

        CalendarData calendarData = CalendarData.fromDate(calendarDate.localDate.toDate());
        calendarBean.setPrimaryText(calendarData.getPrimary() + StringDecoder.decode("", ""));
        calendarBean.setSecondaryText(calendarData.getSecondary() + StringDecoder.decode("", ""));

        calendarBean.setLunarYear(calendarDate.lunar.lunarYearStr);
        calendarBean.setDayOfMonth(localDate.getDayOfMonth());
        calendarBean.setMonth(localDate.getMonthOfYear());
        calendarBean.setYear(localDate.getYear());
        calendarBean.setWeekName(localDate.dayOfWeek().getAsString());
        calendarBean.setWeekOfYear(localDate.getWeekOfWeekyear());

        // Replaces the week name set above with the days entry. Joda numbers Monday 1 through
        // Sunday 7, so Monday maps to days[0] and Sunday to days[6].
        int dayOfWeek = calendarDate.localDate.getDayOfWeek();
        calendarBean.setWeekName(days[dayOfWeek - 1]);

        // postValue may be called off the main thread; observers get the value on the main thread,
        // and several quick posts can collapse into the last one.
        calendarBeanLiveData.postValue(calendarBean);


    }

    /**
     * Seven entries, read at index getDayOfWeek() minus one.
     */
    public String[] days =
            {StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")};

    /**
     * Twelve entries, read at index lunarMonth minus one.
     */
    public String[] months =
            {StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""), StringDecoder.decode("", "")};


}
