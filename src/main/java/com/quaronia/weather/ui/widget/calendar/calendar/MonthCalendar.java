/*
 * A month page: 42 days, six weeks from the Sunday on or before the 1st, with days of the
 * neighbouring months filling the rest.
 */
package com.quaronia.weather.ui.widget.calendar.calendar;

import android.content.Context;
import android.util.AttributeSet;

import org.joda.time.LocalDate;

import java.util.ArrayList;
import java.util.List;

/**
 * 月日历：一页一个月，6行，周日开始
 */
public class MonthCalendar extends BaseCalendar {

    public MonthCalendar(Context context) {
        this(context, null);
    }

    public MonthCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected List<LocalDate> getPageDates(LocalDate date) {
        LocalDate first = date.withDayOfMonth(1);
        // joda 的星期一为1、星期日为7，周日开始时往前补 dayOfWeek % 7 天
        LocalDate start = first.minusDays(first.getDayOfWeek() % 7);
        List<LocalDate> dates = new ArrayList<>();
        for (int i = 0; i < 42; i++) {
            dates.add(start.plusDays(i));
        }
        return dates;
    }

    @Override
    protected LocalDate getIntervalDate(LocalDate date, int count) {
        // The day of month is kept where the target month has it and clamped otherwise: 31 January
        // plus one month is the last day of February.
        return date.plusMonths(count);
    }

    @Override
    protected boolean isSamePage(LocalDate date, LocalDate other) {
        return date.getYear() == other.getYear() && date.getMonthOfYear() == other.getMonthOfYear();
    }
}
