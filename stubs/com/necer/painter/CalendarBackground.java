// Stand-in for NCalendar (com.necer, not served in this version/package): the background of a calendar page (type only).
package com.necer.painter;

public interface CalendarBackground {
}
