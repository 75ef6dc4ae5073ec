package unnamed;

/**
 * Marker base of the loaders.
 */
public interface BaseMarker {
}
