/*
 * Static helpers for the calendar: they hand out the holiday and workday date lists that
 * HolidayUtil holds, and build a CalendarDate for one day. getCalendarDate turns the Joda
 * LocalDate into a lunar date through the lunar library's Solar. It copies the month, day and
 * drawn label into the app's Lunar and takes the solar term. It then asks HolidayUtil for the
 * holiday, passing the lunar dates of this day and the next as CalendarPageUtils builds them.
 */
package unnamed;

import com.nlf.calendar.Solar;
import com.quaronia.weather.ui.widget.calendar.entity.CalendarDate;
import com.quaronia.weather.ui.widget.calendar.entity.Lunar;
import com.quaronia.weather.ui.widget.calendar.utils.HolidayUtil;

import org.joda.time.LocalDate;

import java.util.List;

/**
 * The holidays and workdays the calendar marks (yyyy-MM-dd, from the server's holiday data in {@link HolidayUtil})
 * and a day's lunar date, holiday and solar term.
 */
public final class CalendarUtils {
    private CalendarUtils() {
    }

    /**
     * Returns HolidayUtil's own list, not a copy, so every caller sees the same list and any
     * change made to it.
     */
    public static List<String> getHolidayList() {
        return HolidayUtil.holidays;
    }

    public static List<String> getWorkdayList() {
        return HolidayUtil.workdays;
    }

    public static CalendarDate getCalendarDate(LocalDate localDate) {
        com.nlf.calendar.Lunar source = Solar.fromYmd(localDate.getYear(), localDate.getMonthOfYear(),
                localDate.getDayOfMonth()).getLunar();
        Lunar lunar = new Lunar();
        // abs drops the sign of a negative month number, so -4 and 4 both store as 4.
        lunar.lunarMonth = Math.abs(source.getMonth());
        lunar.lunarDay = source.getDay();
        // The first day of a lunar month is labelled with the month's name, and every other day
        // with the day's name.
        lunar.lunarOnDrawStr = source.getDay() == 1 ? source.getMonthInChinese() : source.getDayInChinese();

        CalendarDate calendarDate = new CalendarDate();
        calendarDate.localDate = localDate;
        calendarDate.lunar = lunar;
        calendarDate.solarTerm = source.getJieQi();
        // The holiday lookup takes its lunar dates from CalendarPageUtils rather than from the
        // Lunar built above, and it also gets the following day's lunar date.
        calendarDate.holiday = HolidayUtil.getHoliday(localDate.getYear(), localDate.getMonthOfYear(),
                localDate.getDayOfMonth(), CalendarPageUtils.toCalendarDate(localDate).lunar,
                CalendarPageUtils.toCalendarDate(localDate.plusDays(1)).lunar);
        return calendarDate;
    }
}
