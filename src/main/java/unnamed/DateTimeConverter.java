package unnamed;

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
    long toMillis(Object instant, tr chronology);

    tr withChronology(Object instant, tr chronology);

    tr withZone(Object instant, DateTimeZone zone);
}
