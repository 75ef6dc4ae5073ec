package unnamed;

import android.graphics.Canvas;
import android.graphics.RectF;

import org.joda.time.LocalDate;

import java.util.List;

/**
 * Draws the days of a calendar page into their cells; {@code checkedDates} are the selected dates.
 */
public interface DayDrawer {

    /** A day of the previous or next month shown on the page. */
    void onDrawLastOrNextMonth(Canvas canvas, RectF rect, LocalDate localDate, List<LocalDate> checkedDates);

    /** Today. */
    void onDrawToday(Canvas canvas, RectF rect, LocalDate localDate, List<LocalDate> checkedDates);

    /** A day of the page's own month or week. */
    void onDrawCurrentMonthOrWeek(Canvas canvas, RectF rect, LocalDate localDate, List<LocalDate> checkedDates);

    /** A day outside a month page (plain style). */
    void drawDay(Canvas canvas, RectF rect, LocalDate localDate);
}
