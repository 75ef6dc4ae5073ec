package unnamed;

/**
 * A stream of elements that can be walked once.
 */
public interface ElementStream {
    StreamIterators.OfElement iterator();
}
