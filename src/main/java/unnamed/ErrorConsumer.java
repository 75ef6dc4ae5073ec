/*
 * A consumer of one long value whose accept may throw the type E.
 */
package unnamed;

public interface ErrorConsumer<E extends Throwable> {
    void accept(long value) throws E;
}
