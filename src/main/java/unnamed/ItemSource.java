package unnamed;

/**
 * Represents a supplier of results.
 *
 * @param <T> the type of values to provide.
 */
public interface ItemSource<T> extends kotlin.jvm.functions.Function0<T> {

}
