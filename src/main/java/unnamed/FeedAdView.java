package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/**
 * View of the feed-style native ad at the top of the city weather page and in the news detail (hover-style feed layout, see {@link HoverAdView}).
 */
public class FeedAdView extends HoverAdView {
    public FeedAdView(Context context, ViewGroup parent, String position) {
        super(context, parent, position);
    }
}
