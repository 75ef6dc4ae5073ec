/*
 * Callback that reports a calendar's newly chosen date, with month and week flag values and the
 * behaviour that caused the change.
 */
package unnamed;

import com.quaronia.weather.ui.widget.calendar.calendar.BaseCalendar;
import com.quaronia.weather.ui.widget.calendar.enumeration.DateChangeBehavior;

import org.joda.time.LocalDate;

public interface DateSelectListener {
    void onDateChanged(BaseCalendar baseCalendar, int flag_month, int flag_week, LocalDate date, DateChangeBehavior dateChangeBehavior);
}
