/*
 * Unboxes Long arguments for both millisecond and long conversion, ignoring the chronology; a
 * non-Long argument throws ClassCastException and null throws NullPointerException.
 */
package unnamed;

import org.joda.time.Chronology;

public class LongTypeAdapter extends AbstractConverter implements DateTimeConverter, ZoneAware, LongValueConverter {
    public static final LongTypeAdapter INSTANCE = new LongTypeAdapter();

    @Override
    public long toMillis(Object object, Chronology chronology) {
        return (Long) object;
    }

    @Override
    public Class<?> getTargetClass() {
        return Long.class;
    }

    @Override
    public long toLong(Object object) {
        return (Long) object;
    }
}
