/*
 * Declares the mutating operations on a Joda-Time instant as an interface that also extends
 * ReadableInstant. Callers can add milliseconds, durations, periods or field amounts, with
 * optional scalars. They can also set a single field, the millis, the chronology or the time zone.
 */
package unnamed;

import org.joda.time.Chronology;
import org.joda.time.DateTimeFieldType;
import org.joda.time.DateTimeZone;
import org.joda.time.DurationFieldType;
import org.joda.time.ReadableDuration;
import org.joda.time.ReadableInstant;
import org.joda.time.ReadablePeriod;

public interface MutableDateTimeView extends ReadableInstant {
    void add(long millis);
    void add(ReadableDuration duration);
    void add(ReadableDuration duration, int scalar);
    void add(DurationFieldType fieldType, int amount);
    void add(ReadablePeriod period);
    void add(ReadablePeriod period, int scalar);

    void set(DateTimeFieldType fieldType, int value);
    void setChronology(Chronology chronology);
    void setMillis(long millis);
    void setMillis(ReadableInstant instant);
    void setZone(DateTimeZone zone);
    void setZoneRetainFields(DateTimeZone zone);
}
