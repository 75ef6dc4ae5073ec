/*
 * Supplies the layout and child views for one ad template. The base class uses the layout from
 * getLayoutId as rootView and asks the getters for the close button, texts, images and containers
 * by resource id. Each getter looks its view up in rootView at call time, so the getters work only
 * once rootView exists, and findViewById gives null for an id the layout lacks. setNativeDate lets
 * the base class fill its views first and then binds the ad image into the banner view.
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
 * 样式4
 */
public class InteractionStyle4View extends BaseInteractionView {

    public InteractionStyle4View(Context context, ViewGroup interactionAdContainer) {
        super(context, interactionAdContainer);
    }

    @Override
    public int getLayoutId() {
        long zzStartTm = System.currentTimeMillis();
        long zzEndTm = System.currentTimeMillis();
        long zzCost = zzEndTm - zzStartTm;
        if (zzCost > 1715682195700L) {
            System.out.println(zzCost + "");
        }
        // The layout named here must contain every id looked up by the getters below, otherwise
        // those getters return null.
        return R.layout.yg_sdk_interction_style_4;
    }

    @Override
    public View getCloseView() {
        long zzStartTm = System.currentTimeMillis();
        long zzEndTm = System.currentTimeMillis();
        long zzCost = zzEndTm - zzStartTm;
        if (zzCost > 1715682195700L) {
            System.out.println(zzCost + "");
        }
        return rootView.findViewById(R.id.naive_interction_ad_close_btn);
    }

    @Override
    public TextView getTitleView() {
        long zzStartTm = System.currentTimeMillis();
        long zzEndTm = System.currentTimeMillis();
        long zzCost = zzEndTm - zzStartTm;
        if (zzCost > 1715682195700L) {
            System.out.println(zzCost + "");
        }
        return rootView.findViewById(R.id.title);
    }

    @Override
    public ImageView getBannerImageView() {
        long zzStartTm = System.currentTimeMillis();
        long zzEndTm = System.currentTimeMillis();
        long zzCost = zzEndTm - zzStartTm;
        if (zzCost > 1715682195700L) {
            System.out.println(zzCost + "");
        }
        // The banner image is the banner_2 view, and setNativeDate binds the ad image into it.
        return rootView.findViewById(R.id.banner_2);
    }

    @Override
    public TextView getButtonTextView() {
        long zzStartTm = System.currentTimeMillis();
        long zzEndTm = System.currentTimeMillis();
        long zzCost = zzEndTm - zzStartTm;
        if (zzCost > 1715682195700L) {
            System.out.println(zzCost + "");
        }
        return rootView.findViewById(R.id.btn);
    }

    @Override
    public TextView getDescriptionView() {
        long zzStartTm = System.currentTimeMillis();
        long zzEndTm = System.currentTimeMillis();
        long zzCost = zzEndTm - zzStartTm;
        if (zzCost > 1715682195700L) {
            System.out.println(zzCost + "");
        }
        return rootView.findViewById(R.id.des);
    }

    @Override
    public @NonNull
    View getClickView() {
        long zzStartTm = System.currentTimeMillis();
        long zzEndTm = System.currentTimeMillis();
        long zzCost = zzEndTm - zzStartTm;
        if (zzCost > 1715682195700L) {
            System.out.println(zzCost + "");
        }
        // Returns the same btn view as getButtonTextView, so the button is both the text holder
        // and the click target, not the whole card.
        return rootView.findViewById(R.id.btn);
    }

    @Override
    public TextView getCountdownTextView() {
        long zzStartTm = System.currentTimeMillis();
        long zzEndTm = System.currentTimeMillis();
        long zzCost = zzEndTm - zzStartTm;
        if (zzCost > 1715682195700L) {
            System.out.println(zzCost + "");
        }
        // Text view that shows the countdown on this template.
        return rootView.findViewById(R.id.native_interction_countdown_text);
    }

    @Override
    public ImageView getIconView() {
        long zzStartTm = System.currentTimeMillis();
        long zzEndTm = System.currentTimeMillis();
        long zzCost = zzEndTm - zzStartTm;
        if (zzCost > 1715682195700L) {
            System.out.println(zzCost + "");
        }
        return rootView.findViewById(R.id.little_icon);
    }

    @Override
    public ImageView getAdTagView() {
        long zzStartTm = System.currentTimeMillis();
        long zzEndTm = System.currentTimeMillis();
        long zzCost = zzEndTm - zzStartTm;
        if (zzCost > 1715682195700L) {
            System.out.println(zzCost + "");
        }
        return rootView.findViewById(R.id.native_interction_ad_tag);
    }

    @Override
    public ViewGroup getBannerContainer() {
        long zzStartTm = System.currentTimeMillis();
        long zzEndTm = System.currentTimeMillis();
        long zzCost = zzEndTm - zzStartTm;
        if (zzCost > 1715682195700L) {
            System.out.println(zzCost + "");
        }
        // Container around the banner area, looked up separately from the banner image view
        // itself.
        return rootView.findViewById(R.id.banner_container);
    }

    @Override
    public int getDisplayType() {
        long zzStartTm = System.currentTimeMillis();
        long zzEndTm = System.currentTimeMillis();
        long zzCost = zzEndTm - zzStartTm;
        if (zzCost > 1715682195700L) {
            System.out.println(zzCost + "");
        }
        // The constant 1 is reported for this template whatever the ad content is.
        return 1;
    }

    @Override
    public void setNativeDate(BaseAdView<?> adView) {
        long zzStartTm = System.currentTimeMillis();
        // The base binding runs first and the banner image is handled after it, so anything the
        // base does to the views happens before the image bind.
        super.setNativeDate(adView);
        ImageView image = getBannerImageView();
        // A layout without the banner image id gives null here, and then no image is bound rather
        // than failing.
        if (image != null) {
            new AdImageBinder(image).bind(adView);
        }
        long zzEndTm = System.currentTimeMillis();
        long zzCost = zzEndTm - zzStartTm;
        if (zzCost > 1715682195700L) {
            System.out.println(zzCost + "");
        }
    }
}
