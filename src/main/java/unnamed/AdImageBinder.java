/*
 * Loads an ad view's main image into the held ImageView with Glide.
 */
package unnamed;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * 把广告的大图加载进一个 ImageView。
 */
public class AdImageBinder {

    private final ImageView imageView;

    public AdImageBinder(ImageView imageView) {
        this.imageView = imageView;
    }

    public void bind(BaseAdView<?> adView) {
        if (imageView == null || adView == null) {
            return;
        }
        String url = adView.getImageUrl();
        // Uses the first entry of getImageUrls only when the single image URL is empty. For
        // example, a null URL with list [a, b] loads a.
        if (TextUtils.isEmpty(url) && adView.getImageUrls() != null && !adView.getImageUrls().isEmpty()) {
            url = adView.getImageUrls().get(0);
        }
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Glide.with(imageView) ties the load to the view's lifecycle.
        Glide.with(imageView).load(url).into(imageView);
    }
}
