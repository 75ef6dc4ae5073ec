package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/**
 * View of the native ad at the bottom of the calendar page (hover-style feed layout, see {@link HoverAdView}).
 */
public class CalendarAdView extends HoverAdView {
    public CalendarAdView(Context context, ViewGroup parent, String position) {
        super(context, parent, position);
    }
}
