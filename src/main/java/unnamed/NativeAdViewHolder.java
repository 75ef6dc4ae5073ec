/*
 * Supplies the views of one native ad layout to AdViewHolder. getLayoutId names the layout, and
 * each getter looks up its view by id in rootView, so it returns null if that id is missing from
 * the inflated layout. Clicks go to the call-to-action button, there is no media view, and
 * populate attaches an ImageBannerRender to the banner container.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talratra.guang.R;

public class NativeAdViewHolder extends AdViewHolder {


    public NativeAdViewHolder(Context context, ViewGroup root){
        super(context, root);
    }

    @Override
    public TextView getTitleView() {
        long t = System.currentTimeMillis();
        // The title text comes from the layout's default ad title view.
        TextView view = (TextView) rootView.findViewById(R.id.sceneadsdk_default_ad_title);
        long t1 = System.currentTimeMillis();

        if (t1 - t > 1715682195705L) System.out.println((t1 - t) + "ms)");
        return view;
    }

    /**
     * This layout supplies no media view, so callers get null and must handle its absence.
     */
    @Override
    public ImageView getMediaView() {
        long t = System.currentTimeMillis();
        ImageView view =  null;
        long t1 = System.currentTimeMillis();

        if (t1 - t > 1715682195705L) System.out.println((t1 - t) + "ms)");
        return view;
    }

    @Override
    public TextView getCtaView() {
        long t = System.currentTimeMillis();
        // The call-to-action button; getClickableView returns this same view.
        TextView view = (TextView) rootView.findViewById(R.id.default_btn);
        long t1 = System.currentTimeMillis();

        if (t1 - t > 1715682195705L) System.out.println((t1 - t) + "ms)");
        return view;
    }

    /**
     * The layout resource AdViewHolder inflates; every id looked up in this class must exist in
     * it.
     */
    @Override
    public int getLayoutId() {
        long t = System.currentTimeMillis();
        int yg_sdk_native_ad_style_1 = R.layout.yg_sdk_native_ad_style_1;
        long t1 = System.currentTimeMillis();

        if (t1 - t > 1715682195705L) System.out.println((t1 - t) + "ms)");
        return yg_sdk_native_ad_style_1;
    }

    @Override
    public View getCloseView() {
        long t = System.currentTimeMillis();
        // The close button is returned as a plain View, so any view type in the layout works.
        View view = rootView.findViewById(R.id.close_btn);
        long t1 = System.currentTimeMillis();

        if (t1 - t > 1715682195705L) System.out.println((t1 - t) + "ms)");
        return view;
    }

    @Override
    public ImageView getLogoView() {
        long t = System.currentTimeMillis();
        ImageView view = (ImageView) rootView.findViewById(R.id.ad_icon);
        long t1 = System.currentTimeMillis();

        if (t1 - t > 1715682195705L) System.out.println((t1 - t) + "ms)");
        return view;
    }

    @Override
    public ImageView getAdTagView() {
        long t = System.currentTimeMillis();
        ImageView view = (ImageView) rootView.findViewById(R.id.ad_tag);
        long t1 = System.currentTimeMillis();

        if (t1 - t > 1715682195705L) System.out.println((t1 - t) + "ms)");
        return view;
    }

    /**
     * May be null when the layout has no shake container, as the annotation declares.
     */
    @Override
    @Nullable
    public ViewGroup getShakeContainer(){
        long t = System.currentTimeMillis();
        ViewGroup viewGroup = (ViewGroup) rootView.findViewById(R.id.fl_shake_group);
        long t1 = System.currentTimeMillis();

        if (t1 - t > 1715682195705L) System.out.println((t1 - t) + "ms)");
        return viewGroup;
    }

    @Override
    @NonNull
    public View getClickableView(){
        // Reuses the CTA lookup, so the clickable area is exactly the call-to-action button.
        long t = System.currentTimeMillis();
        TextView view = getCtaView();
        long t1 = System.currentTimeMillis();

        if (t1 - t > 1715682195705L) System.out.println((t1 - t) + "ms)");
        return view;
    }

    /**
     * 获取描述信息
     * @return 描述信息
     */
    @Override
    public TextView getDescriptionView() {
        long t = System.currentTimeMillis();
        // The subtitle view serves as the ad's description text.
        TextView view = (TextView) rootView.findViewById(R.id.ad_subtitle);
        long t1 = System.currentTimeMillis();

        if (t1 - t > 1715682195705L) System.out.println((t1 - t) + "ms)");
        return view;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long t = System.currentTimeMillis();
        // The container that populate hands to ImageBannerRender.
        ViewGroup viewGroup = (ViewGroup) rootView.findViewById(R.id.advanced_view_container);
        long t1 = System.currentTimeMillis();

        if (t1 - t > 1715682195705L) System.out.println((t1 - t) + "ms)");
        return viewGroup;
    }

    /**
     * 获取打折信息
     * @return 打折信息
     */
    @Override
    public TextView getDiscountView() {
        long t = System.currentTimeMillis();
        // Discount text is shown in the layout's discount tag view.
        TextView view = (TextView) rootView.findViewById(R.id.discount_tag);
        long t1 = System.currentTimeMillis();

        if (t1 - t > 1715682195705L) System.out.println((t1 - t) + "ms)");
        return view;
    }

    @Override
    public void populate() {
        long t = System.currentTimeMillis();
        // The banner container is looked up at the moment populate runs, then wrapped in an
        // ImageBannerRender and registered through setBannerRender.
        setBannerRender(new ImageBannerRender(getBannerContainer()));
        long t1 = System.currentTimeMillis();

        if (t1 - t > 1715682195705L) System.out.println((t1 - t) + "ms)");
    }
}
