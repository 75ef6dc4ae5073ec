/*
 * An immutable holder, set once in the constructor, for a cached ad's type, price and remaining
 * time.
 */
package unnamed;

/**
 * 缓存中找到的最优广告：广告位类型、价格、剩余有效时间
 */
public class CachedAdResult {

    public final int typeId;
    public final double price;
    public final long remainingTime;

    public CachedAdResult(int typeId, double price, long remainingTime) {
        this.typeId = typeId;
        this.price = price;
        this.remainingTime = remainingTime;
    }
}
