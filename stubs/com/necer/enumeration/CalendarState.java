// Stand-in for NCalendar (com.necer, not served in this version/package): whether a folding calendar shows the month or the week.
package com.necer.enumeration;

public enum CalendarState {
    MONTH, WEEK
}
