package unnamed;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;

/**
 * Creates a {@link Content2} for a layer of the given drawable, or null.
 */
public interface DrawableLayerFactory {
  @Nullable
  Content2 create(LottieDrawable drawable, com.airbnb.lottie.model.layer.BaseLayer layer);
}
