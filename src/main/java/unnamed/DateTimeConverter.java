package unnamed;

import org.joda.time.Chronology;
import org.joda.time.DateTimeZone;

/**
 * Converts objects into millis and chronologies.
 */
public interface DateTimeConverter extends ClassProvider {

    /**
     * Extracts the millis from an instance.
     *
     * @param instant the instant to convert
     * @return the resulting millis
     */
    long toMillis(Object instant, Chronology chronology);

    Chronology withChronology(Object instant, Chronology chronology);

    Chronology withZone(Object instant, DateTimeZone zone);
}
