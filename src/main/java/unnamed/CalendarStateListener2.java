package unnamed;

import com.necer.enumeration.CalendarState;

public interface CalendarStateListener2 {

    /**
     * Called with the calendar's new state.
     *
     * @param calendarState
     */
    public void onStateChanged(CalendarState calendarState);
}
