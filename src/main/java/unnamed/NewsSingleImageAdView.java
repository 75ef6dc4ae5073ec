/*
 * Binds a native ad to the single-image news layout yg_sdk_native_ad_style_12. Each view getter
 * looks its view up by id in the inherited rootView, and bindAd hands the banner container to an
 * ImageBannerRender through render. The icon, media and ad-choices getters return null, so this
 * style supplies none of those views, and the click target is the call-to-action view rather than
 * a separate one.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NewsSingleImageAdView extends AdViewHolder {

    /**
     * The container bindAd passes to the renderer; it is looked up again on every call rather than
     * cached.
     */
    @Override
    public ViewGroup getBannerContainer() {
        final long entryTime = System.currentTimeMillis();
        ViewGroup returnResult = rootView.findViewById(R.id.news_single_img);
        long duration = System.currentTimeMillis() - entryTime;
        if (duration > 1715682195706L) {
            System.out.println(duration + "ms)");
        }
        return returnResult;
    }

    /**
     * Builds a new ImageBannerRender on each call, so calling bindAd twice renders twice into the
     * same container.
     */
    @Override
    public void bindAd() {
        final long entryTime = System.currentTimeMillis();
        render(new ImageBannerRender(getBannerContainer(), true));
        long duration = System.currentTimeMillis() - entryTime;
        if (duration > 1715682195706L) {
            System.out.println(duration + "ms)");
        }
    }

    public NewsSingleImageAdView(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public TextView getDescriptionView() {
        final long entryTime = System.currentTimeMillis();
        TextView returnResult = rootView.findViewById(R.id.news_info);
        long duration = System.currentTimeMillis() - entryTime;
        if (duration > 1715682195706L) {
            System.out.println(duration + "ms)");
        }
        return returnResult;
    }

    /**
     * Returns null because this style has no icon view.
     */
    @Override
    public ImageView getIconView() {
        final long entryTime = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - entryTime;
        if (duration > 1715682195706L) {
            System.out.println(duration + "ms)");
        }
        return null;
    }

    @Override
    public TextView getCallToActionView() {
        final long entryTime = System.currentTimeMillis();
        TextView returnResult = rootView.findViewById(R.id.tv_btn);
        long duration = System.currentTimeMillis() - entryTime;
        if (duration > 1715682195706L) {
            System.out.println(duration + "ms)");
        }
        return returnResult;
    }

    /**
     * Layout resource whose ids the getters below look up in rootView.
     */
    @Override
    public int getLayoutId() {
        final long entryTime = System.currentTimeMillis();
        int returnResult = R.layout.yg_sdk_native_ad_style_12;
        long duration = System.currentTimeMillis() - entryTime;
        if (duration > 1715682195706L) {
            System.out.println(duration + "ms)");
        }
        return returnResult;
    }

    /**
     * Returns null; in this style the ad content is drawn into getBannerContainer by bindAd
     * instead.
     */
    @Override
    public View getMediaView() {
        final long entryTime = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - entryTime;
        if (duration > 1715682195706L) {
            System.out.println(duration + "ms)");
        }
        return null;
    }

    /**
     * Returns null because this layout has no ad-choices view.
     */
    @Override
    public ImageView getAdChoicesView() {
        final long entryTime = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - entryTime;
        if (duration > 1715682195706L) {
            System.out.println(duration + "ms)");
        }
        return null;
    }

    /**
     * Reuses the call-to-action lookup, so clicks are taken on the tv_btn view; the NonNull
     * contract holds only while the layout contains that id.
     */
    @NonNull
    @Override
    public View getClickView() {
        final long entryTime = System.currentTimeMillis();
        TextView returnResult = getCallToActionView();
        long duration = System.currentTimeMillis() - entryTime;
        if (duration > 1715682195706L) {
            System.out.println(duration + "ms)");
        }
        return returnResult;
    }

    /**
     * Title and description both come from news_* ids in the same layout.
     */
    @Override
    public TextView getTitleView() {
        final long entryTime = System.currentTimeMillis();
        TextView returnResult = rootView.findViewById(R.id.news_title);
        long duration = System.currentTimeMillis() - entryTime;
        if (duration > 1715682195706L) {
            System.out.println(duration + "ms)");
        }
        return returnResult;
    }
}
