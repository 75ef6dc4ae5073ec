// Stand-in for NCalendar (com.necer, not served in this version/package): the base of the paged month/week calendars.
// It holds the checked dates, the first day of the week, the usable date range and the painter/adapter/background,
// and takes the day clicks of its pages: a day of this page is checked, a day of the last or next month also turns
// the page.
package com.necer.calendar;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import com.necer.painter.CalendarAdapter;
import com.necer.painter.CalendarBackground;
import com.necer.painter.CalendarPainter;

import org.joda.time.LocalDate;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseCalendar extends ViewPager {

    /** First day of the week: Sunday (the default) or Monday. */
    public static final int SUNDAY_OF_WEEK = 300;
    public static final int MONDAY_OF_WEEK = 301;

    protected final List<LocalDate> totalCheckedDateList = new ArrayList<>();
    protected int firstDayOfWeek = SUNDAY_OF_WEEK;
    protected boolean allMonthSixLine;
    protected LocalDate startDate = new LocalDate(1901, 2, 1);
    protected LocalDate endDate = new LocalDate(2099, 12, 31);
    protected CalendarAdapter calendarAdapter;
    protected CalendarPainter calendarPainter;
    protected CalendarBackground calendarBackground;

    public BaseCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getFirstDayOfWeek() {
        return firstDayOfWeek;
    }

    /** Whether every month page shows six rows. */
    public boolean ASs() {
        return allMonthSixLine;
    }

    public List<LocalDate> getTotalCheckedDateList() {
        return totalCheckedDateList;
    }

    /** Whether localDate is inside the usable range. */
    public boolean QV5D4(LocalDate localDate) {
        return !localDate.isBefore(startDate) && !localDate.isAfter(endDate);
    }

    /** A day of the current month or week was clicked: it becomes the checked day. */
    public void afS(LocalDate localDate) {
        checkDate(localDate);
    }

    /** A day of the last month was clicked: it is checked and the calendar turns back a page. */
    public void PSG(LocalDate localDate) {
        if (checkDate(localDate)) {
            setCurrentItem(getCurrentItem() - 1, true);
        }
    }

    /** A day of the next month was clicked: it is checked and the calendar turns on a page. */
    public void Dif(LocalDate localDate) {
        if (checkDate(localDate)) {
            setCurrentItem(getCurrentItem() + 1, true);
        }
    }

    private boolean checkDate(LocalDate localDate) {
        if (!QV5D4(localDate)) {
            return false;
        }
        totalCheckedDateList.clear();
        totalCheckedDateList.add(localDate);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).invalidate();
        }
        return true;
    }

    public CalendarAdapter getCalendarAdapter() {
        return calendarAdapter;
    }

    public CalendarPainter getCalendarPainter() {
        return calendarPainter;
    }

    public CalendarBackground getCalendarBackground() {
        return calendarBackground;
    }
}
