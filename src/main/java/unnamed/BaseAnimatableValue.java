package unnamed;

/**
 * Marker base of the animatable components.
 */
public interface BaseAnimatableValue {
}
