/*
 * Untyped three-argument callback in which each argument is an Object, so implementations must
 * cast the arguments themselves.
 */
package unnamed;

/**
 * 接收三个参数、无返回值的操作
 */
public interface TriConsumer2 {

    void accept(Object first, Object second, Object third);
}
