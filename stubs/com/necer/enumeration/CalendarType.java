// Stand-in for NCalendar (com.necer, not served in this version/package): whether a calendar page is a month or a week.
package com.necer.enumeration;

public enum CalendarType {
    MONTH, WEEK
}
