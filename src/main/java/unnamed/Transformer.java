package unnamed;

import androidx.annotation.NonNull;
import com.bumptech.glide.load.model.ModelLoader;

/**
 * Builds a {@link ModelLoader} from a {@link MultiModelLoaderFactory}.
 */
public interface Transformer<T, Y> {

  /**
   * Builds a {@link ModelLoader} using the given factory.
   *
   * @param multiFactory the factory to build from
   */
  @NonNull
  ModelLoader<T, Y> transform(@NonNull MultiModelLoaderFactory multiFactory);

  void release();
}
