package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/**
 * View of the native ad of the 40-day page (hover-style feed layout, see {@link HoverAdView}).
 */
public class NativeAdView extends HoverAdView {
    public NativeAdView(Context context, ViewGroup parent, String position) {
        super(context, parent, position);
    }
}
