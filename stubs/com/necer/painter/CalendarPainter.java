// Stand-in for NCalendar (com.necer, not served in this version/package): draws the days of a calendar page (type only: the project's calendar draws with its own painter).
package com.necer.painter;

public interface CalendarPainter {
}
