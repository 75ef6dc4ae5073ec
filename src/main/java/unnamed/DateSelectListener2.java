/*
 * Callback that receives a calendar, an anchor date and a list of dates when a date is selected.
 */
package unnamed;

import com.quaronia.weather.ui.widget.calendar.calendar.BaseCalendar;

import java.util.List;

import org.joda.time.LocalDate;

public interface DateSelectListener2 {

    void onDateSelected(BaseCalendar calendar, LocalDate anchor, List<LocalDate> states);
}
