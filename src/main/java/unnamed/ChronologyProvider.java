package unnamed;

import org.joda.time.Chronology;
import org.joda.time.DateTimeZone;

/**
 * Converts an object to an instant and its chronology.
 */
public interface ChronologyProvider extends ClassProvider {
    Chronology withZone(Object instance, DateTimeZone zone);

    Chronology withChronology(Object instance, Chronology chronology);

    long toMillis(Object instance, Chronology chronology);
}
