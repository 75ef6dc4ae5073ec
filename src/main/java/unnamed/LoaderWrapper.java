/*
 * Keeps the wrapped notifier in a final field and adds no behaviour of its own.
 */
package unnamed;

/**
 * 包一层的竞价通知对象：保留被包的对象。
 */
public class LoaderWrapper extends BidNotifier {

    public final BidNotifier target;

    public LoaderWrapper(BidNotifier target) {
        this.target = target;
    }
}
