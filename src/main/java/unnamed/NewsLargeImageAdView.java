/*
 * Binds a news-style native ad that shows one large image. getLayoutId supplies layout
 * yg_sdk_native_ad_style_16, and the overridden getters look up the title, the single-image
 * container, the action button and the ad tag inside rootView. bindView hands the image container
 * to an ImageBannerRender that draws it with rounded corners. The description, icon and source
 * views are not part of this style, so their getters return null.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NewsLargeImageAdView extends AdViewHolder {

    public NewsLargeImageAdView(Context context, ViewGroup root) {
        super(context, root);
    }

    @Override
    public void bindView() {
        long startTime = System.currentTimeMillis();
        // getBannerContainer looks the container up in rootView, so the layout must already be
        // inflated there when bindView runs; otherwise findViewById gives null and the render gets
        // no container. The corner radius is read as a whole number of pixels from
        // R.dimen.yg_sdk_ad_style_15_corner.
        this.setBannerRender(
            new ImageBannerRender(
                getBannerContainer(),
                rootView.getResources().getDimensionPixelSize(R.dimen.yg_sdk_ad_style_15_corner)
            )
        );
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715682195707L) {
            System.out.println((endTime - startTime) + "ms)");
        }
    }

    @Override
    public TextView getDescriptionView() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715682195707L) {
            System.out.println((endTime - startTime) + "ms)");
        }
        // This layout has no description text, so null is returned.
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        // news_single_img is the container the large image is rendered into.
        ViewGroup view = rootView.findViewById(R.id.news_single_img);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715682195707L) {
            System.out.println((endTime - startTime) + "ms)");
        }
        return view;
    }

    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715682195707L) {
            System.out.println((endTime - startTime) + "ms)");
        }
        // No icon view exists in this style; null is returned.
        return null;
    }

    @Override
    public TextView getSourceView() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715682195707L) {
            System.out.println((endTime - startTime) + "ms)");
        }
        // No source label exists in this style; null is returned.
        return null;
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        // Every view id looked up by the getters below must exist in this layout, or the lookups
        // return null.
        int res = R.layout.yg_sdk_native_ad_style_16;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715682195707L) {
            System.out.println((endTime - startTime) + "ms)");
        }
        return res;
    }

    @Override
    public View getActionButton() {
        long startTime = System.currentTimeMillis();
        // iv_btn serves as the action button of this ad.
        View view = rootView.findViewById(R.id.iv_btn);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715682195707L) {
            System.out.println((endTime - startTime) + "ms)");
        }
        return view;
    }

    @Override
    public ImageView getAdTagView() {
        long startTime = System.currentTimeMillis();
        ImageView view = rootView.findViewById(R.id.ad_tag);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715682195707L) {
            System.out.println((endTime - startTime) + "ms)");
        }
        return view;
    }

    @NonNull
    @Override
    public View getRootView() {
        long startTime = System.currentTimeMillis();
        // The local copy shadows the field of the same name; the value returned is the field
        // itself.
        ViewGroup rootView = this.rootView;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715682195707L) {
            System.out.println((endTime - startTime) + "ms)");
        }
        return rootView;
    }

    @Override
    public TextView getNewsTitleView() {
        long startTime = System.currentTimeMillis();
        // news_title shows the ad's headline.
        TextView view = rootView.findViewById(R.id.news_title);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1715682195707L) {
            System.out.println((endTime - startTime) + "ms)");
        }
        return view;
    }
}
