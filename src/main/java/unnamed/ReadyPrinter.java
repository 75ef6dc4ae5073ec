package unnamed;

/**
 * A legacy printer that already is a {@link Printer}, so it needs no adapter.
 */
public interface ReadyPrinter extends LegacyPrinter, Printer {
}
