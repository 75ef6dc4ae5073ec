package unnamed;

public interface AdapterContract<T,U> {
}
