/*
 * Single-method callback that turns an item of type T into a long.
 */
package unnamed;

public interface LongExtractor<T>
{
  long toLong(T item);
}
