/*
 * A two-outcome callback: onSuccess gets the typed data, onError an error message.
 */
package unnamed;

public interface RequestCallback<T> {
    void onSuccess(T data);
    void onError(String error);
}
