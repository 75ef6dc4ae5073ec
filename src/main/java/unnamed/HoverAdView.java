package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.quaronia.weather.R;

/**
 * View of a native ad in the app's hover-style feed layout (image, app name, description, close button), rendered by
 * the ad framework; the ad views of the weather pages extend it. {@code position} is the ad position id.
 */
public class HoverAdView extends AdViewHolder {
    public final String position;

    public HoverAdView(Context context, ViewGroup parent, String position) {
        super(context, parent);
        this.position = position;
    }

    @Override
    public int getLayoutId() {
        return R.layout.adstyle_flow_home_hover;
    }

    @Override
    public TextView getAppNameView() {
        return itemView.findViewById(R.id.app_name);
    }

    @Override
    public TextView getDescriptionView() {
        return itemView.findViewById(R.id.tvDesc);
    }

    @Override
    public ImageView getExtraImageView() {
        return null;
    }

    @Override
    public View getCloseButton() {
        return itemView.findViewById(R.id.ivAdClose);
    }

    @Override
    public ImageView getAdTagView() {
        return itemView.findViewById(R.id.ivAdtag);
    }

    @Override
    public ViewGroup getBannerContainer() {
        return itemView.findViewById(com.quaronia.base.R.id.advanced_view_container);
    }

    @Override
    public ImageView getBannerImage() {
        return itemView.findViewById(com.quaronia.base.R.id.iv_banner);
    }

    @Override
    public View getAdRootView() {
        return itemView.findViewById(R.id.ad_root_view);
    }

    @Override
    public TextView getClickAdButton() {
        return itemView.findViewById(R.id.tv_click_ad_btn);
    }
}
