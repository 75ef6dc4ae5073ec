package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.quaronia.weather.R;

/**
 * View of the native ad at the top of the air-quality page: the slot's ad (image, app name, description, close button) rendered by the ad framework
 * into the hover-style layout; {@code position} is the ad position id.
 */
public class TopAdNativeView extends AdViewHolder {
    public final String position;

    public TopAdNativeView(Context context, ViewGroup parent, String position) {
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
