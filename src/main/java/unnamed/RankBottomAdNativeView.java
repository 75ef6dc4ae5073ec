package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/**
 * View of the native ad under the city rank of the air-quality page (hover-style feed layout, see {@link HoverAdView}).
 */
public class RankBottomAdNativeView extends HoverAdView {
    public RankBottomAdNativeView(Context context, ViewGroup parent, String position) {
        super(context, parent, position);
    }
}
