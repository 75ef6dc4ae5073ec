package unnamed

/** A cell of the 40-day calendar pages: the cells the view model builds. */
typealias CalendarDayItem = FortyWeekDayItem
