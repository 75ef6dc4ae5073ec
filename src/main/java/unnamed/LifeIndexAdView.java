package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/**
 * View of the native ad beside the life indices of the city weather page (hover-style feed layout, see {@link HoverAdView}).
 */
public class LifeIndexAdView extends HoverAdView {
    public LifeIndexAdView(Context context, ViewGroup parent, String position) {
        super(context, parent, position);
    }
}
