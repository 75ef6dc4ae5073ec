package unnamed;

/**
 * A calendar view drawn by a {@link DayDrawer}: gives its settings and redraws its pages.
 */
public interface CalendarView {

    CalendarAttrs getAttrs();

    /** Redraws the calendar after the drawer's data changed. */
    void invalidateCalendar();
}
