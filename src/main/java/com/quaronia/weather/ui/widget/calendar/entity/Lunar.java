package com.quaronia.weather.ui.widget.calendar.entity;

/**
 * A day of the Chinese lunar calendar: month (1..12) and day (1..30).
 */
public class Lunar {
    public int lunarMonth;
    public int lunarDay;
    /** The lunar text drawn under the day: the month on its first day, else the day. */
    public String lunarOnDrawStr;
}
