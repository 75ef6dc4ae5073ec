/*
 * Keeps one CompositePageTransformer for a ViewPager2 and lets callers swap an overlap-or-scale
 * transformer and a margin transformer in and out of it. Offset and padding are read from a
 * ViewConfig that attrsHelper fills from XML attributes. Each apply method first removes the
 * transformer it added last, so repeated calls replace it rather than stack it.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.bannerview.transform.OverlapPageTransformer;
import com.zhpan.bannerview.transform.ScaleInTransformer;

/**
 * Desc: Configures page transform logic.
 */
public class BannerPageTransformer {

  public final CompositePageTransformer compositeTransformer;
  public ViewPager2.PageTransformer overlapTransformer;
  public MarginPageTransformer marginTransformer;
  public ViewConfig config = new ViewConfig();
  public final AttrsHelper attrsHelper = new AttrsHelper(config);

  public ViewConfig getConfig() {
    if (config == null) {
      config = new ViewConfig();
    }
    return config;
  }

  public BannerPageTransformer() {
    compositeTransformer = new CompositePageTransformer();
  }

  public void initAttributes(final Context context, final AttributeSet attrs) {
    attrsHelper.initAttrs(context, attrs);
  }

  /**
   * When pageMargin is true, an OverlapPageTransformer using the config offset and pageScale is
   * chosen; otherwise a ScaleInTransformer using pageScale.
   */
  public void applyOverlapTransformer(final boolean pageMargin, final float pageScale) {
    removeOverlapTransformer();
    if (pageMargin) {
      overlapTransformer =
          new OverlapPageTransformer(
                  config.getOffset(), pageScale, 0.0F, 1.0F, 0.0F
          );
    } else {
      overlapTransformer = new ScaleInTransformer(pageScale);
    }
    compositeTransformer.addTransformer(overlapTransformer);
  }

  public void applyMarginTransformer() {
    removeMarginTransformer();
    // Padding is read when this runs, so after setItemSpacing this must be called again for the
    // new spacing to show.
    marginTransformer = new MarginPageTransformer(config.getPadding());
    compositeTransformer.addTransformer(marginTransformer);
  }

  /**
   * Only the transformer this class last added is removed; ones added through addTransformer stay.
   */
  public void removeOverlapTransformer() {
    if (overlapTransformer != null) {
      compositeTransformer.removeTransformer(overlapTransformer);
    }
  }

  public void removeMarginTransformer() {
    if (marginTransformer != null) {
      compositeTransformer.removeTransformer(marginTransformer);
    }
  }

  /**
   * Extra transformers sit alongside the managed two and are untouched by the apply and remove
   * methods.
   */
  public void addTransformer(@NonNull ViewPager2.PageTransformer transformer) {
    compositeTransformer.addTransformer(transformer);
  }

  public void removeTransformer(@NonNull ViewPager2.PageTransformer transformer) {
    compositeTransformer.removeTransformer(transformer);
  }

  public CompositePageTransformer getCompositeTransformer() {
    return compositeTransformer;
  }

  public void setItemSpacing(int itemSpacing) {
    config.setPadding(itemSpacing);
  }
}
