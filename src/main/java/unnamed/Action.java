/*
 * Callback that takes one value of type T and returns nothing.
 */
package unnamed;

/**
 * 收到一个值时执行的动作
 */
public interface Action<T> {
    void invoke(T value);
}
