package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/**
 * View of the native ad at the top of the air-quality page (hover-style feed layout, see {@link HoverAdView}).
 */
public class TopAdNativeView extends HoverAdView {
    public TopAdNativeView(Context context, ViewGroup parent, String position) {
        super(context, parent, position);
    }
}
