package unnamed;

/**
 * What a delegating element hands its work to.
 */
public interface DelegateTarget {
}
