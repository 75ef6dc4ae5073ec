package unnamed;

/**
 * Marker of a type in the type system.
 */
public interface TypeMarker {
}
