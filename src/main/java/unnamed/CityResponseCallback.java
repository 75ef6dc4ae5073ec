package unnamed;

/**
 * Receives one result item of a city's weather request (e.g. a saved weather row) and answers a value.
 */
public interface CityResponseCallback<T, R> {
    R invoke(T item);
}
