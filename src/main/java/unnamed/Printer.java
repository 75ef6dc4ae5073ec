/*
 * A contract for writing either an instant (with the given chronology, offset and zone) or a
 * partial date to an Appendable; errors from the Appendable surface as IOException.
 */
package unnamed;

import java.io.IOException;
import java.util.Locale;
import org.joda.time.Chronology;
import org.joda.time.DateTimeZone;
import org.joda.time.ReadablePartial;

/**
 * Prints instants and partials to any Appendable.
 */
public interface Printer {
    int estimatePrintedLength();

    void printTo(Appendable appendable, long instant, Chronology chronology, int displayOffset, DateTimeZone displayZone, Locale locale) throws IOException;

    void printTo(Appendable appendable, ReadablePartial partial, Locale locale) throws IOException;
}
