package unnamed;

import org.joda.time.Chronology;
import org.joda.time.DateTimeUtils;
import org.joda.time.DateTimeZone;
import org.joda.time.chrono.ISOChronology;

/**
 * Base of the converters from an object to an instant: the ISO chronology in the given zone, the current time
 * as instant.
 */
public abstract class AbstractConverter implements ClassProvider {
    public Chronology withZone(Object instance, DateTimeZone zone) {
        return ISOChronology.getInstance(zone);
    }

    public Chronology withChronology(Object instance, Chronology chronology) {
        return DateTimeUtils.getChronology(chronology);
    }

    public long toMillis(Object instance, Chronology chronology) {
        return DateTimeUtils.currentTimeMillis();
    }

    @Override
    public abstract Class<?> getTargetClass();
}
