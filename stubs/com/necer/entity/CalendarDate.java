// Stand-in for NCalendar (com.necer, not served in this version/package): a date with its lunar day.
package com.necer.entity;

import org.joda.time.LocalDate;

public class CalendarDate {
    public LocalDate localDate;
    public Lunar lunar;
}
