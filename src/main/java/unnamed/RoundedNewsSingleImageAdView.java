/*
 * Binds a native ad layout that shows a single rounded banner image. getLayoutRes names the
 * layout, and the getters find its title, info, button and image container by id in rootView.
 * applyStyle renders the banner into that container, using a corner radius taken from a dimension
 * resource. The icon, ad-choice and logo getters return null, and the call-to-action is the same
 * view as the button. applyStyle and each getter wrap their work in a timing check that prints
 * only when the elapsed span exceeds a fixed threshold. The check never changes the result.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class RoundedNewsSingleImageAdView extends AdViewHolder {
    @Override
    public void applyStyle() {
        long stepMs = System.currentTimeMillis();
        // The radius is read in pixels, so ImageBannerRender gets a value already scaled for
        // screen density. applyStyle relies on rootView already holding the layout, because
        // getBannerContainer looks the container up there.
        int radius = getContext().getResources().getDimensionPixelSize(R.dimen.yg_sdk_ad_style_15_corner);
        render(new ImageBannerRender(getBannerContainer(), radius));
        long elapse = System.currentTimeMillis() - stepMs;
        if (elapse > 1715682195707L) {
            System.out.println(elapse + "ms)");
        }
    }

    public RoundedNewsSingleImageAdView(Context context, ViewGroup parent) {
        super(context, parent);
    }

    @Override
    public TextView getTitleView() {
        long stepMs = System.currentTimeMillis();
        TextView titleView = rootView.findViewById(R.id.news_title);
        long elapse = System.currentTimeMillis() - stepMs;
        if (elapse > 1715682195707L) {
            System.out.println(elapse + "ms)");
        }
        return titleView;
    }

    @Override
    public ImageView getIconView() {
        long stepMs = System.currentTimeMillis();
        long elapse = System.currentTimeMillis() - stepMs;
        if (elapse > 1715682195707L) {
            System.out.println(elapse + "ms)");
        }
        // No icon view is offered, so callers must handle a null icon.
        return null;
    }

    @Override
    public TextView getButtonView() {
        long stepMs = System.currentTimeMillis();
        TextView buttonView = rootView.findViewById(R.id.tv_btn);

        long elapse = System.currentTimeMillis() - stepMs;
        if (elapse > 1715682195707L) {
            System.out.println(elapse + "ms)");
        }
        return buttonView;
    }

    @Override
    public int getLayoutRes() {
        long stepMs = System.currentTimeMillis();
        long elapse = System.currentTimeMillis() - stepMs;
        if (elapse > 1715682195707L) {
            System.out.println(elapse + "ms)");
        }
        // Every id lookup in this class searches this layout through rootView.
        return R.layout.yg_sdk_native_ad_style_15;
    }

    @Override
    public View getAdChoiceView() {
        long stepMs = System.currentTimeMillis();
        long elapse = System.currentTimeMillis() - stepMs;
        if (elapse > 1715682195707L) {
            System.out.println(elapse + "ms)");
        }
        return null;
    }

    @Override
    public ImageView getLogoView() {
        long stepMs = System.currentTimeMillis();
        long elapse = System.currentTimeMillis() - stepMs;
        if (elapse > 1715682195707L) {
            System.out.println(elapse + "ms)");
        }
        return null;
    }

    @Override
    @NonNull
    public View getCallToActionView() {
        long stepMs = System.currentTimeMillis();
        // Reuses the button lookup, so anything attached to the call-to-action lands on the same
        // tv_btn view. The @NonNull contract holds only if the layout contains that id.
        TextView callToActionView = getButtonView();

        long elapse = System.currentTimeMillis() - stepMs;
        if (elapse > 1715682195707L) {
            System.out.println(elapse + "ms)");
        }
        return callToActionView;
    }

    @Override
    public TextView getInfoView() {
        long stepMs = System.currentTimeMillis();
        TextView infoView = rootView.findViewById(R.id.news_info);
        long elapse = System.currentTimeMillis() - stepMs;
        if (elapse > 1715682195707L) {
            System.out.println(elapse + "ms)");
        }
        return infoView;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long stepMs = System.currentTimeMillis();
        ViewGroup bannerContainer = rootView.findViewById(R.id.news_single_img);
        long elapse = System.currentTimeMillis() - stepMs;
        if (elapse > 1715682195707L) {
            System.out.println(elapse + "ms)");
        }
        return bannerContainer;
    }
}
