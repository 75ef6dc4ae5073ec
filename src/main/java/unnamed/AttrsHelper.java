package unnamed;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Reads a banner's XML attributes into its {@link ViewConfig}: the indicator's style goes into the config's animator options.
 */
public class AttrsHelper {

    public final ViewConfig config;

    public AttrsHelper(ViewConfig config) {
        this.config = config;
    }

    public void initAttrs(Context context, AttributeSet attrs) {
        IndicatorAttrsReader.applyStyle(context, attrs, config.getAnimator());
    }
}
