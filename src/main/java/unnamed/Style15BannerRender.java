/*
 * Describes a native-ad view for the style-19 layout. Title, tag and banner container are looked
 * up by ID inside rootView, and the banner view is rootView itself. The main image, description,
 * logo, extra view and call-to-action are returned as null. setupBanner installs an
 * ImageBannerRender on the fl_ad_img container. That render uses one corner radius read from a
 * dimension resource, so the ad image is drawn with rounded corners.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

/**
 * 使用 yg_sdk_native_ad_style_19 布局的广告视图，广告图片以 style_15 圆角渲染。
 */
public class Style15BannerRender extends AdViewHolder {

    /**
     * Style15BannerRender类的构造函数。
     *
     * @param context 上下文。
     * @param group 目标ViewGroup。
     */
    public Style15BannerRender(Context context, ViewGroup group) {
        super(context, group);
    }

    @Override
    /**
     * 获取标题的TextView（即广告标题）
     *
     * @return 标题的TextView
     */
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        // If rootView has no tv_ad_title, findViewById returns null; the cast accepts null, so the
        // method returns null.
        TextView titleView = (TextView) rootView.findViewById(R.id.tv_ad_title);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715682195708L) {
            System.out.println(endTime - startTime + "ms)");
        }
        return titleView;
    }

    @Override
    /**
     * 获取广告主图的ImageView
     *
     * @return 这里默认为null
     */
    public ImageView getMainImageView() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715682195708L) {
            System.out.println(endTime - startTime + "ms)");
        }
        // No dedicated ImageView: the ad image goes into the banner container through the render
        // set up in setupBanner.
        return null;
    }

    @Override
    /**
     * 获取描述的TextView（即广告描述）
     *
     * @return 这里默认为null
     */
    public TextView getDescriptionView() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715682195708L) {
            System.out.println(endTime - startTime + "ms)");
        }
        return null;
    }

    @Override
    /**
     * 获取广告布局的资源 ID
     *
     * @return 广告布局的资源 ID
     */
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        // getTitleView, getTagView and getBannerContainer expect tv_ad_title, iv_tag and fl_ad_img
        // inside rootView.
        int layoutId = R.layout.yg_sdk_native_ad_style_19;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715682195708L) {
            System.out.println(endTime - startTime + "ms)");
        }
        return layoutId;
    }

    @Override
    /**
     * 获取额外布局
     *
     * @return 额外布局，这里默认为null
     */
    public View getExtraView() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715682195708L) {
            System.out.println(endTime - startTime + "ms)");
        }
        return null;
    }

    @Override
    /**
     * 获取广告Logo的ImageView
     *
     * @return 广告Logo的ImageView，这里默认为null
     */
    public ImageView getLogoView() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715682195708L) {
            System.out.println(endTime - startTime + "ms)");
        }
        return null;
    }

    @Override
    /**
     * 获取广告Tag的ImageView
     *
     * @return 广告Tag的ImageView
     */
    public ImageView getTagView() {
        long startTime = System.currentTimeMillis();
        ImageView tagView = (ImageView) rootView.findViewById(R.id.iv_tag);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715682195708L) {
            System.out.println(endTime - startTime + "ms)");
        }
        return tagView;
    }

    @Override
    /**
     * 获取广告Banner的View
     *
     * @return 广告Banner的View
     */
    public @NonNull View getBannerView() {
        long startTime = System.currentTimeMillis();
        // The whole root view is the banner, so @NonNull holds only once rootView is set.
        ViewGroup group = this.rootView;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715682195708L) {
            System.out.println(endTime - startTime + "ms)");
        }
        return group;
    }

    @Override
    /**
     * 获取行动按钮的TextView
     *
     * @return 行动按钮的TextView，这里默认为null
     */
    public TextView getCallToActionView() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715682195708L) {
            System.out.println(endTime - startTime + "ms)");
        }
        return null;
    }

    @Override
    /**
     * 获取广告图片的容器ViewGroup
     *
     * @return 广告图片的容器ViewGroup
     */
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        // fl_ad_img must be a ViewGroup, or the cast throws ClassCastException; ImageBannerRender
        // adds its child view to it.
        ViewGroup group = (ViewGroup) this.rootView.findViewById(R.id.fl_ad_img);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715682195708L) {
            System.out.println(endTime - startTime + "ms)");
        }
        return group;
    }

    @Override
    /**
     * 创建并设置带圆角的ImageBannerRender实例
     */
    public void setupBanner() {
        long startTime = System.currentTimeMillis();
        // getDimensionPixelSize converts the dimension to whole pixels. A positive result gives a
        // RoundImageView with equal corners, and 0 gives a plain ImageView. This call reads
        // getBannerContainer, so rootView must already contain fl_ad_img.
        this.setBannerRender(new ImageBannerRender(this.getBannerContainer(), this.getContext().getResources().getDimensionPixelSize(R.dimen.yg_sdk_ad_style_15_corner)));
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715682195708L) {
            System.out.println(endTime - startTime + "ms)");
        }
    }
}
