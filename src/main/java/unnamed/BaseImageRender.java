package unnamed;

/**
 * 广告素材的渲染方式：把平台广告（图片或广告视图）放进广告容器。
 */
public abstract class BaseImageRender {

    /** 把广告素材放进容器 */
    public abstract void bindView(BaseAdView<?> adView);
}
