package unnamed;

import com.quaronia.weather.ui.widget.calendar.enumeration.CalendarState;

/**
 * Description: 状态监听
 */

public interface CalendarStateListener {

    void onStateChanged(CalendarState state);

}
