package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bumptech.glide.load.Options;
import java.io.IOException;

/**
 * Decodes a resource from source data. A decoder tells whether it can take the data through one of
 * {@link #handles}, {@link #canDecode} or {@link #canHandle}; all say yes unless overridden.
 */
public interface ResourceDecoder<T, Z> {
    default boolean handles(@NonNull T source, @NonNull Options options) throws IOException {
        return canDecode(source, options) && canHandle(source, options);
    }

    default boolean canDecode(@NonNull T source, @NonNull Options options) throws IOException {
        return true;
    }

    default boolean canHandle(@NonNull T source, @NonNull Options options) {
        return true;
    }

    @Nullable
    Resource<Z> decode(@NonNull T source, int width, int height, @NonNull Options options) throws IOException;
}
