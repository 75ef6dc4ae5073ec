package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/**
 * View of the native ad at the bottom of the 15-day detail (hover-style feed layout, see {@link HoverAdView}).
 */
public class BottomAdInfo extends HoverAdView {
    public BottomAdInfo(Context context, ViewGroup parent, String position) {
        super(context, parent, position);
    }
}
