package unnamed;

/**
 * Base of the elements that take part in an animation.
 */
public interface Animatable2 {
}
