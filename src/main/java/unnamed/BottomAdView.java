package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/**
 * View of the native ad at the bottom of the 24-hour list and of the city weather page (hover-style feed layout, see {@link HoverAdView}).
 */
public class BottomAdView extends HoverAdView {
    public BottomAdView(Context context, ViewGroup parent, String position) {
        super(context, parent, position);
    }
}
