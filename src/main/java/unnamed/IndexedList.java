package unnamed;

public class IndexedList<T> {
}
