/*
 * Adds nothing beyond passing the target and listener on to BaseAdView.
 */
package unnamed;

/**
 * 加载器拿到的平台广告（信息流等）：平台广告对象加上展示回调，由页面渲染。
 */
public abstract class AdView<T> extends BaseAdView<T> {

    public AdView(T target, AdListener listener) {
        super(target, listener);
    }
}
