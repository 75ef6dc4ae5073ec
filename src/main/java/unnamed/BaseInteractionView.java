/*
 * Fills an inflated ad layout with an ad's text and icon, then hands it to the ad for rendering. A
 * subclass supplies the layout id and returns its views, and the constructor inflates the layout.
 * setNativeDate later sets the title, description and icon, attaches the root view to the
 * container, and passes the click view to adView.startRender.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * 插屏样式的自渲染广告视图：按样式的布局填进容器，子类给出布局和各个控件，
 * setNativeDate 把广告的文字和图标填进去并注册点击。
 */
public abstract class BaseInteractionView {

    public final Context context;
    public final ViewGroup container;
    /** 样式布局的根视图 */
    public final View rootView;

    public BaseInteractionView(Context context, ViewGroup container) {
        this.context = context;
        this.container = container;
        // getLayoutId() runs from the base constructor, before subclass fields are set, so it must
        // not depend on them. Passing false keeps the view detached while still giving it the
        // container's layout params.
        this.rootView = LayoutInflater.from(context).inflate(getLayoutId(), container, false);
    }

    public abstract int getLayoutId();

    public abstract View getCloseView();

    public abstract TextView getTitleView();

    public abstract ImageView getBannerImageView();

    public abstract TextView getButtonTextView();

    public abstract TextView getDescriptionView();

    /** 点击后跳转的控件 */
    public abstract @NonNull View getClickView();

    public abstract TextView getCountdownTextView();

    public abstract ImageView getIconView();

    public abstract ImageView getAdTagView();

    public abstract ViewGroup getBannerContainer();

    /** 样式编号 */
    public abstract int getDisplayType();

    /** 填入广告内容：标题、描述、图标，把根视图放进容器并注册点击 */
    public void setNativeDate(BaseAdView<?> adView) {
        // A null ad leaves the view untouched.
        if (adView == null) {
            return;
        }
        TextView title = getTitleView();
        if (title != null) {
            title.setText(adView.getTitle());
        }
        TextView description = getDescriptionView();
        if (description != null) {
            description.setText(adView.getDescription());
        }
        ImageView icon = getIconView();
        // Each slot whose getter returns null is skipped, and the icon loads only when the ad
        // gives a non-empty url.
        if (icon != null && !TextUtils.isEmpty(adView.getIconUrl())) {
            Glide.with(icon).load(adView.getIconUrl()).into(icon);
        }
        // The parent check keeps a second call from adding the root view twice.
        if (rootView.getParent() == null && container != null) {
            container.addView(rootView);
        }
        List<View> clickViews = new ArrayList<>();
        clickViews.add(getClickView());
        adView.startRender(container, clickViews);
    }
}
