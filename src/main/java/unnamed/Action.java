package unnamed;

public class Action<T> {
}
