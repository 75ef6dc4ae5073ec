package unnamed;

import androidx.annotation.NonNull;
import com.bumptech.glide.load.model.ModelLoader;

/**
 * Builds the model loader of one model/data class pair.
 */
public interface ModelLoaderFactory<T, Y> {
    @NonNull
    ModelLoader<T, Y> build(@NonNull MultiModelLoaderFactory multiFactory);

    void teardown();
}
