package unnamed;

public interface ResultCallback3<T> {
    void onSuccess(T data);
    void onError(String error);
}
