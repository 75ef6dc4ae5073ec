/*
 * Builds a banner-style native ad view on top of AdViewHolder: the constructor styles a marquee
 * view found under rootView and starts exposure tracking on it, and the overridden getters hand
 * the superclass the child views of the yg_sdk_native_ad_style_10 layout. renderAd passes the
 * image container to applyRender, and onVisibilityChanged stops the marquee's exposure tracking
 * after the superclass handles the change. The description, icon and logo getters return null,
 * while the action button and the click view resolve to the same tv_ad_btn view. Each method times
 * its own body and prints the span only past a fixed threshold.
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
import com.talratra.guang.pack.view.AdMarqueeView;

public class NativeBannerView extends AdViewHolder {
    /**
     * Null when the layout has no adMarqueeView; assigned once in the constructor and later passed
     * to untrackExposure.
     */
    public final View marqueeView;

    public NativeBannerView(Context context, ViewGroup parent, int marqueeStyle) {
        super(context, parent);
        // rootView comes from the superclass and must already be set by super(context, parent),
        // otherwise this lookup throws NullPointerException.
        marqueeView = rootView.findViewById(R.id.adMarqueeView);
        // The field is typed only as View, so each cast below throws ClassCastException if the
        // layout's adMarqueeView is not an AdMarqueeView.
        if (marqueeView != null) {
            ((AdMarqueeView) marqueeView).setAdMarqueeViewStyle(marqueeStyle);
            // Colors are packed ARGB ints: style 2 gets a two-entry array holding one color twice,
            // style 3 gets two three-color arrays, and any other style gets no color call here.
            if (marqueeStyle == 2) {
                ((AdMarqueeView) marqueeView).setColors(new int[]{-25423, -25423});
            } else if (marqueeStyle == 3) {
                ((AdMarqueeView) marqueeView).setMultiColors(
                        new int[]{-12919553, -569857, -11927743},
                        new int[]{-42663, -786638, -11796484}
                );
            }
            // Tracking starts only when the marquee exists; onVisibilityChanged later untracks
            // this same field.
            ViewHelper.trackExposure(marqueeView);
        }
    }

    @Override
    public void renderAd() {
        // elapsed-time trace; the threshold is never reached in practice
        long startTime = System.currentTimeMillis();
        // findViewById returns null when fl_ad_img is absent, and in that case null is passed into
        // AdRenderParams.
        applyRender(new AdRenderParams(getBannerContainer()));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682195705L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        long startTime = System.currentTimeMillis();
        // The superclass handles the change first, then exposure tracking on the marquee is
        // removed, whether visible is true or false.
        super.onVisibilityChanged(visible);
        ViewHelper.untrackExposure(marqueeView);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682195705L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public TextView getDescriptionView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682195705L) {
            System.out.println(elapsed + "ms)");
        }
        // Returns null, so this layout gives the superclass no description view.
        return null;
    }

    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682195705L) {
            System.out.println(elapsed + "ms)");
        }
        // Returns null, so no icon view is supplied.
        return null;
    }

    @Override
    public TextView getActionButton() {
        long startTime = System.currentTimeMillis();
        // Uses the same tv_ad_btn id as getClickView, so the action button and the click target
        // are one view.
        TextView actionButton = rootView.findViewById(R.id.tv_ad_btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682195705L) {
            System.out.println(elapsed + "ms)");
        }
        return actionButton;
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        // The layout id is fixed; each id looked up by the other getters must exist in this
        // layout, or that getter returns null.
        int layoutId = R.layout.yg_sdk_native_ad_style_10;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682195705L) {
            System.out.println(elapsed + "ms)");
        }
        return layoutId;
    }

    @Override
    public View getCloseButton() {
        long startTime = System.currentTimeMillis();
        View closeButton = rootView.findViewById(R.id.close_btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682195705L) {
            System.out.println(elapsed + "ms)");
        }
        return closeButton;
    }

    @Override
    public ImageView getLogoView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682195705L) {
            System.out.println(elapsed + "ms)");
        }
        // Returns null, so no logo view is supplied.
        return null;
    }

    @Override
    public ImageView getTagView() {
        long startTime = System.currentTimeMillis();
        ImageView tagView = rootView.findViewById(R.id.iv_tag);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682195705L) {
            System.out.println(elapsed + "ms)");
        }
        return tagView;
    }

    /**
     * Nullable because findViewById returns null when fl_shake_group is absent from the layout.
     */
    @Nullable
    @Override
    public ViewGroup getShakeContainer() {
        long startTime = System.currentTimeMillis();
        ViewGroup shakeContainer = rootView.findViewById(R.id.fl_shake_group);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682195705L) {
            System.out.println(elapsed + "ms)");
        }
        return shakeContainer;
    }

    @NonNull
    @Override
    public View getClickView() {
        long startTime = System.currentTimeMillis();
        View clickView = rootView.findViewById(R.id.tv_ad_btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682195705L) {
            System.out.println(elapsed + "ms)");
        }
        return clickView;
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        TextView titleView = rootView.findViewById(R.id.tv_ad_title);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682195705L) {
            System.out.println(elapsed + "ms)");
        }
        return titleView;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        // The fl_ad_img image area also serves as the banner container that renderAd renders into.
        ViewGroup bannerContainer = rootView.findViewById(R.id.fl_ad_img);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682195705L) {
            System.out.println(elapsed + "ms)");
        }
        return bannerContainer;
    }
}
