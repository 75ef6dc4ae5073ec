package unnamed;

/**
 * Configuration of the map view, set on the map extension. Only used as a type.
 */
public interface MapViewConfig {
}
