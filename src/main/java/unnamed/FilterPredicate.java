package unnamed;

public interface FilterPredicate<T> {
    boolean test(T value, T previous);
}
