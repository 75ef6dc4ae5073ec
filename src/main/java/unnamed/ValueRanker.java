/*
 * Generic contract that maps a value of type T to an int score.
 */
package unnamed;

public interface ValueRanker<T> {
    /**
     * 返回给定值的分数
     */
    int score(T value);
}
