/*
 * Lets a LegacyPrinter, which prints only to a StringBuffer or a Writer, serve wherever a Printer
 * that takes any Appendable is needed. Each call is forwarded to the wrapped printer, and wrap
 * skips wrapping for ReadyPrinter instances.
 */
package unnamed;

import java.io.IOException;
import java.io.Writer;
import java.util.Locale;

import org.joda.time.Chronology;
import org.joda.time.DateTimeZone;
import org.joda.time.ReadablePartial;

/**
 * 适配器: 将 LegacyPrinter 包装为 Printer
 *
 */
public class PrinterAdapter implements Printer {

    /**
     * The underlying real printer.
     */
    public final LegacyPrinter printer;

    /**
     * Wraps a LegacyPrinter.
     *
     * @param printer raw printer
     */
    public PrinterAdapter(LegacyPrinter printer) {
        // The printer is stored as given; wrap is the entry point that maps null to null.
        this.printer = printer;
    }

    /**
     * Wraps a printer, adapting if necessary.
     *
     * @param printer printer to wrap, may be null
     * @return wrapped printer, or null if the printer is null
     */
    public static Printer wrap(LegacyPrinter printer) {
        // A ReadyPrinter is returned through a cast rather than wrapped, and null input gives
        // null.
        if (printer instanceof ReadyPrinter) {
            return (Printer) printer;
        }
        return printer == null ? null : new PrinterAdapter(printer);
    }

    @Override
    public void printTo(Appendable appendable, long instant, Chronology chronolgy,
                        int displayOffset, DateTimeZone displayZone, Locale locale) throws IOException {
        // StringBuffer and Writer targets get the matching legacy method directly. Any other
        // Appendable, such as a StringBuilder, is filled through a temporary StringBuffer sized by
        // estimatePrintedLength and then appended in one call.
        if (appendable instanceof StringBuffer) {
            StringBuffer buf = (StringBuffer) appendable;
            printer.printInstantToBuffer(buf, instant, chronolgy, displayOffset, displayZone, locale);
        } else if (appendable instanceof Writer) {
            Writer out = (Writer) appendable;
            printer.printInstantToWriter(out, instant, chronolgy, displayOffset, displayZone, locale);
        } else {
            StringBuffer buf = new StringBuffer(estimatePrintedLength());
            printer.printInstantToBuffer(buf, instant, chronolgy, displayOffset, displayZone, locale);
            appendable.append(buf);
        }
    }

    @Override
    public void printTo(Appendable appendable, ReadablePartial instant, Locale locale) throws IOException {
        // Uses the same dispatch as the instant overload, but for partial dates.
        if (appendable instanceof StringBuffer) {
            StringBuffer buf = (StringBuffer) appendable;
            printer.printPartialToBuffer(buf, instant, locale);
        } else if (appendable instanceof Writer) {
            Writer out = (Writer) appendable;
            printer.printPartialToWriter(out, instant, locale);
        } else {
            StringBuffer buf = new StringBuffer(estimatePrintedLength());
            printer.printPartialToBuffer(buf, instant, locale);
            appendable.append(buf);
        }
    }

    /**
     * Gets the raw printer being wrapped.
     *
     * @return the printer
     */
    public LegacyPrinter getPrinter() {
        return printer;
    }

    @Override
    public int estimatePrintedLength() {
        // The estimate comes straight from the wrapped printer, and it also sizes the temporary
        // buffers above.
        return printer.estimatePrintedLength();
    }

}
