/*
 * Base class for ad item views. The constructor inflates the layout that getLayoutId names and
 * keeps the result. Subclasses override getters to hand individual views to the ad framework.
 * Every view getter returns null here and every lifecycle hook is empty, so a subclass overrides
 * only what its layout holds. The banner render and render params live in public fields, set
 * through setters that callers may call in any order after construction.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * 信息流/横幅广告的视图：按 getLayoutId() 填充布局，子类给出布局中的各个视图（布局里没有的返回 null），
 * 广告框架把广告素材渲染进这些视图
 */
public abstract class AdViewHolder {

    public final Context context;
    public final ViewGroup parent;
    /** 填充出的布局根视图 */
    public final View itemView;
    public final ViewGroup rootView;
    public ImageBannerRender bannerRender;

    public AdViewHolder(Context context, ViewGroup parent) {
        this.context = context;
        this.parent = parent;
        // getLayoutId runs inside the constructor, before a subclass's own field initializers. An
        // override must therefore not depend on subclass fields.
        int layoutId = getLayoutId();
        // Nothing is inflated when context is null or the id is 0, which is the default from
        // getLayoutRes; itemView is then null. Passing false means the view is not attached to
        // parent, which only supplies layout params.
        View view = context != null && layoutId != 0 ? LayoutInflater.from(context).inflate(layoutId, parent, false) : null;
        this.itemView = view;
        // rootView is null whenever the inflated root is a plain View rather than a ViewGroup.
        this.rootView = view instanceof ViewGroup ? (ViewGroup) view : null;
    }

    public Context getContext() {
        return context;
    }

    public int getLayoutId() {
        // Delegates to getLayoutRes, so a subclass may override either method. Overriding
        // getLayoutId bypasses getLayoutRes entirely.
        return getLayoutRes();
    }

    public int getLayoutRes() {
        return 0;
    }

    /** 横幅图片的渲染方式 */
    public void setBannerRender(ImageBannerRender render) {
        this.bannerRender = render;
    }

    /**
     * setRender and render both just store the render through setBannerRender.
     */
    public void setRender(ImageBannerRender render) {
        setBannerRender(render);
    }

    /** 渲染参数（渲染到的容器） */
    public AdRenderParams renderParams;

    /**
     * Replaces any earlier params; passing null clears them.
     */
    public void applyRender(AdRenderParams params) {
        this.renderParams = params;
    }

    public ImageView getMainImageView() {
        return null;
    }

    public View getExtraView() {
        return null;
    }

    public View getBannerView() {
        return null;
    }

    public void setupBanner() {
    }

    public void bindAd() {
    }

    public void render(ImageBannerRender render) {
        setBannerRender(render);
    }

    public void applyStyle() {
    }

    public void bindView() {
    }

    public void configureBanner() {
    }

    public View getActionButton() {
        return null;
    }

    public View getAdChoiceView() {
        return null;
    }

    public View getAdRootView() {
        return null;
    }

    public ImageView getAdTagView() {
        return null;
    }

    public TextView getAppNameView() {
        return null;
    }

    public ViewGroup getBannerContainer() {
        return null;
    }

    public ImageView getBannerImage() {
        return null;
    }

    public TextView getButtonView() {
        return null;
    }

    public View getCallToActionView() {
        return null;
    }

    public TextView getClickAdButton() {
        return null;
    }

    public View getClickView() {
        return null;
    }

    public View getClickableView() {
        return null;
    }

    public View getCloseButton() {
        return null;
    }

    public View getCloseView() {
        return null;
    }

    public TextView getCtaView() {
        return null;
    }

    public TextView getDescriptionView() {
        return null;
    }

    public TextView getDiscountView() {
        return null;
    }

    public ImageView getExtraImageView() {
        return null;
    }

    public ImageView getIconView() {
        return null;
    }

    public TextView getInfoView() {
        return null;
    }

    public ImageView getLogoView() {
        return null;
    }

    public View getMediaView() {
        return null;
    }

    public ImageView getAdChoicesView() {
        return null;
    }

    public TextView getNewsTitleView() {
        return null;
    }

    public View getRootView() {
        return null;
    }

    public ViewGroup getShakeContainer() {
        return null;
    }

    public TextView getSourceView() {
        return null;
    }

    public ImageView getTagView() {
        return null;
    }

    public TextView getTitleView() {
        return null;
    }

    public void onVisibilityChanged(boolean visible) {
    }

    public void populate() {
    }

    public void renderAd() {
    }
}
