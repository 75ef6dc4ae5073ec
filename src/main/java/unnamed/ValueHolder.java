/*
 * Untyped get and set contract for a single mutable Object value.
 */
package unnamed;

public interface ValueHolder {
   Object get();

   void set(Object value);
}
