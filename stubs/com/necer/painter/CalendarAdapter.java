// Stand-in for NCalendar (com.necer, not served in this version/package): gives each day of a calendar page a view instead of drawing it (type only).
package com.necer.painter;

public abstract class CalendarAdapter {
}
