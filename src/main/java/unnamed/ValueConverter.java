/*
 * Turns a raw value into a T, with a JsonLookup for T available.
 */
package unnamed;

public interface ValueConverter<T> {

    T convert(Object value, JsonLookup<T> jsonLookup);

}
