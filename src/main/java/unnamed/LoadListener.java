package unnamed;

public interface LoadListener<T> {
}
