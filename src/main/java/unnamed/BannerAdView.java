/*
 * Supplies the views of one banner ad layout to AdViewHolder. It names the layout resource, finds
 * the title, action button, close button, ad tag and banner container inside rootView by id, and
 * binds the ad by passing an ImageBannerRender for that container to render. The icon, logo and
 * description lookups return null, so this style offers no such views to fill. Clicks register
 * only on the action button, because getClickView returns that button.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class BannerAdView extends AdViewHolder {
    public BannerAdView(Context context, ViewGroup parent) {
        super(context, parent);
        throw new IllegalStateException(StringDecoder.decode("",
                ""));
    }

    /**
     * The ad content goes into the container from getBannerContainer as an image banner; no
     * separate text or icon views are involved.
     */
    @Override // unnamed.AdViewHolder
    public void bindAd() {
        long start = System.currentTimeMillis();
        render(new ImageBannerRender(getBannerContainer()));
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715682195696L) {
            System.out.println(elapsed + "");
        }
    }

    @Override // unnamed.AdViewHolder
    public TextView getTitleView() {
        long start = System.currentTimeMillis();
        // Each lookup in this class searches rootView by id, and findViewById returns null when
        // the id is not found.
        TextView view = (TextView) this.rootView.findViewById(R.id.sceneadsdk_default_ad_title);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715682195696L) {
            System.out.println(elapsed + "");
        }
        return view;
    }

    /**
     * This style has no icon view; callers must accept null here, as with the logo and description
     * lookups.
     */
    @Override // unnamed.AdViewHolder
    public ImageView getIconView() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715682195696L) {
            System.out.println(elapsed + "");
        }
        return null;
    }

    @Override // unnamed.AdViewHolder
    public TextView getActionButton() {
        long start = System.currentTimeMillis();
        TextView view = (TextView) this.rootView.findViewById(R.id.default_btn);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715682195696L) {
            System.out.println(elapsed + "");
        }
        return view;
    }

    /**
     * Layout resource id for this banner style.
     */
    @Override // unnamed.AdViewHolder
    public int getLayoutId() {
        long start = System.currentTimeMillis();
        int layoutId = R.layout.yg_sdk_native_ad_style_2;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715682195696L) {
            System.out.println(elapsed + "");
        }
        return layoutId;
    }

    /**
     * Close control found by id; it is a plain View, so anything in the layout with that id can
     * serve as the button.
     */
    @Override // unnamed.AdViewHolder
    public View getCloseButton() {
        long start = System.currentTimeMillis();
        View view = this.rootView.findViewById(R.id.close_btn);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715682195696L) {
            System.out.println(elapsed + "");
        }
        return view;
    }

    @Override // unnamed.AdViewHolder
    public ImageView getLogoView() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715682195696L) {
            System.out.println(elapsed + "");
        }
        return null;
    }

    @Override // unnamed.AdViewHolder
    public ImageView getAdTagView() {
        long start = System.currentTimeMillis();
        ImageView view = (ImageView) this.rootView.findViewById(R.id.ad_tag);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715682195696L) {
            System.out.println(elapsed + "");
        }
        return view;
    }

    @Override // unnamed.AdViewHolder
    @NonNull
    public View getClickView() {
        long start = System.currentTimeMillis();
        TextView view = getActionButton();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715682195696L) {
            System.out.println(elapsed + "");
        }
        return view;
    }

    @Override // unnamed.AdViewHolder
    public TextView getDescriptionView() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715682195696L) {
            System.out.println(elapsed + "");
        }
        return null;
    }

    /**
     * Container that bindAd draws the image banner into; if the id is absent, ImageBannerRender
     * receives null.
     */
    @Override // unnamed.AdViewHolder
    public ViewGroup getBannerContainer() {
        long start = System.currentTimeMillis();
        ViewGroup group = (ViewGroup) this.rootView.findViewById(R.id.advanced_view_container);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715682195696L) {
            System.out.println(elapsed + "");
        }
        return group;
    }
}
