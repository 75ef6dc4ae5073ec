package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/**
 * View of the native ad under the air-quality card of the 15-day detail (hover-style feed layout, see {@link HoverAdView}).
 */
public class AqiAdInfo extends HoverAdView {
    public AqiAdInfo(Context context, ViewGroup parent, String position) {
        super(context, parent, position);
    }
}
