package com.quaronia.weather.ui.widget.calendar.entity;

import org.joda.time.LocalDate;

/**
 * A day of the calendar with its lunar date, its holiday or festival and its solar term (empty when it has none).
 */
public class CalendarDate {
    public LocalDate localDate;
    public Lunar lunar;
    /** 节日 */
    public String holiday;
    /** 二十四节气 */
    public String solarTerm;
}
