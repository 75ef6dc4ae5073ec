/*
 * An AdInfo2 that carries another AdInfo2 in target and passes it on unchanged.
 */
package unnamed;

/**
 * 包一层的广告位回调信息：保留被包的对象。
 */
public class CallbackWrapper extends AdInfo2 {

    public final AdInfo2 target;

    public CallbackWrapper(AdInfo2 target) {
        this.target = target;
    }
}
