package unnamed;

/**
 * Takes one result.
 */
public interface ResultCallback2<T> {
    void onResult(T firstParam);
}
