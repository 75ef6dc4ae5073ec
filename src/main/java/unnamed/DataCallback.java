/*
 * Generic single-method callback that receives one result of type T.
 */
package unnamed;

/**
 * 异步取得数据后的回调
 */
public interface DataCallback<T> {
    void onResult(T data);
}
