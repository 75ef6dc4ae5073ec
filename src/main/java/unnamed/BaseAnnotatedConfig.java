package unnamed;

/**
 * Base of the configs stored by their annotation.
 */
public abstract class BaseAnnotatedConfig {
}
