/*
 * Contract for a cache that stores values and returns them by int key and expected class.
 */
package unnamed;

public interface ObjectCache {
    public static final int MAX_ENTRIES = 65536;

    void clear();

    <T> void put(T t);

    @Deprecated
    <T> void putValue(T t, Class<T> cls);

    <T> T getValue(int key, Class<T> type);

    <T> T takeValue(int key, Class<T> type);

    void removeKey(int key);
}
