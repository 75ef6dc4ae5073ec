package unnamed;

/**
 * Marker base of the content sources.
 */
public interface Marker {
}
