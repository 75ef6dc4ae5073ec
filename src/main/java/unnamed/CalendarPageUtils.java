package unnamed;

import com.necer.calendar.BaseCalendar;
import com.necer.entity.CalendarDate;
import com.necer.entity.Lunar;
import com.nlf.calendar.Solar;

import org.joda.time.DateTimeConstants;
import org.joda.time.LocalDate;

import java.util.ArrayList;
import java.util.List;

/**
 * The dates of a month or week page of the calendar, month tests, and a day's lunar date.
 */
public final class CalendarPageUtils {
    private CalendarPageUtils() {
    }

    /** The joda day of the week a page starts on, from the calendar's setting (Sunday or Monday). */
    private static int weekStart(int firstDayOfWeek) {
        return firstDayOfWeek == BaseCalendar.MONDAY_OF_WEEK ? DateTimeConstants.MONDAY : DateTimeConstants.SUNDAY;
    }

    private static LocalDate startOfWeek(LocalDate date, int firstDayOfWeek) {
        int offset = (date.getDayOfWeek() - weekStart(firstDayOfWeek) + 7) % 7;
        return date.minusDays(offset);
    }

    /**
     * The days of the month page of {@code pivot}: whole weeks from the week of the 1st to the week of the last day,
     * or always six weeks when {@code allSixLines}.
     */
    public static List<LocalDate> getMonthDates(LocalDate pivot, int firstDayOfWeek, boolean allSixLines) {
        LocalDate first = pivot.withDayOfMonth(1);
        LocalDate start = startOfWeek(first, firstDayOfWeek);
        int days = first.dayOfMonth().getMaximumValue();
        int cells = daysBetween(start, first) + days;
        int rows = allSixLines ? 6 : (cells + 6) / 7;
        List<LocalDate> dates = new ArrayList<>(rows * 7);
        for (int i = 0; i < rows * 7; i++) {
            dates.add(start.plusDays(i));
        }
        return dates;
    }

    /** The seven days of the week page of {@code pivot}. */
    public static List<LocalDate> getWeekDates(LocalDate pivot, int firstDayOfWeek) {
        LocalDate start = startOfWeek(pivot, firstDayOfWeek);
        List<LocalDate> dates = new ArrayList<>(7);
        for (int i = 0; i < 7; i++) {
            dates.add(start.plusDays(i));
        }
        return dates;
    }

    private static int daysBetween(LocalDate from, LocalDate to) {
        return org.joda.time.Days.daysBetween(from, to).getDays();
    }

    public static boolean isSameMonth(LocalDate date, LocalDate pivot) {
        return date.getYear() == pivot.getYear() && date.getMonthOfYear() == pivot.getMonthOfYear();
    }

    /** Whether {@code date} lies in the month before the pivot's. */
    public static boolean isPreviousMonth(LocalDate date, LocalDate pivot) {
        return isSameMonth(date.plusMonths(1), pivot) && !isSameMonth(date, pivot);
    }

    /** Whether {@code date} lies in the month after the pivot's. */
    public static boolean isNextMonth(LocalDate date, LocalDate pivot) {
        return isSameMonth(date.minusMonths(1), pivot) && !isSameMonth(date, pivot);
    }

    /** The day with its Chinese lunar date. */
    public static CalendarDate toCalendarDate(LocalDate localDate) {
        com.nlf.calendar.Lunar source = Solar.fromYmd(localDate.getYear(), localDate.getMonthOfYear(),
                localDate.getDayOfMonth()).getLunar();
        Lunar lunar = new Lunar();
        lunar.isLeap = source.getMonth() < 0;
        lunar.lunarYear = source.getYear();
        lunar.lunarMonth = Math.abs(source.getMonth());
        lunar.lunarDay = source.getDay();
        lunar.lunarYearStr = source.getYearInGanZhi();
        lunar.lunarMonthStr = source.getMonthInChinese() + "月";
        lunar.lunarDayStr = source.getDayInChinese();
        CalendarDate date = new CalendarDate();
        date.localDate = localDate;
        date.lunar = lunar;
        return date;
    }
}
