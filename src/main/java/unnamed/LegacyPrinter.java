/*
 * Turns a date-time into text in two forms: an instant in milliseconds, shown with a chronology, a
 * display offset and a zone, or a partial date-time shown with a locale. Each form writes either
 * to a StringBuffer or to a Writer, and only the Writer forms declare IOException.
 */
package unnamed;

import java.io.IOException;
import java.io.Writer;
import java.util.Locale;
import org.joda.time.Chronology;
import org.joda.time.DateTimeZone;
import org.joda.time.ReadablePartial;

/**
 * Prints instants and partials to a StringBuffer or a Writer.
 */
public interface LegacyPrinter {
    int estimatePrintedLength();

    void printInstantToBuffer(StringBuffer buf, long instant, Chronology chronology, int displayOffset, DateTimeZone displayZone, Locale locale);

    void printInstantToWriter(Writer out, long instant, Chronology chronology, int displayOffset, DateTimeZone displayZone, Locale locale) throws IOException;

    void printPartialToBuffer(StringBuffer buf, ReadablePartial partial, Locale locale);

    void printPartialToWriter(Writer out, ReadablePartial partial, Locale locale) throws IOException;
}
