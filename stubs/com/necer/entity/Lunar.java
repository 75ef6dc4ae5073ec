// Stand-in for NCalendar (com.necer, not served in this version/package): a day of the Chinese lunar calendar.
package com.necer.entity;

public class Lunar {
    public boolean isLeap;
    public int lunarYear;
    public int lunarMonth;
    public int lunarDay;
    public String lunarYearStr;
    public String lunarMonthStr;
    public String lunarDayStr;
}
