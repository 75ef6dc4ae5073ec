/*
 * Glide model loader that turns a Uri into an InputStream of a video thumbnail. It loads only when
 * UriUtils accepts the Uri and the requested size, and the options set TARGET_FRAME to -1. The
 * Factory builds a new loader with its stored context on each build call.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.resource.bitmap.VideoDecoder;

import java.io.InputStream;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.mediastore.ThumbFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.signature.ObjectKey;

/**
 * Uri加载流模型
 */
public class UriStreamLoader implements ModelLoader<Uri, InputStream> {
    public final Context appContext;

    public static class Factory implements ModelLoaderFactory<Uri, InputStream> {
        public final Context context;

        public Factory(Context context) {
            this.context = context;
        }

        @Override
        public @NonNull ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new UriStreamLoader(context);
        }

        @Override
        public void teardown() {
            // do nothing
        }
    }

    public UriStreamLoader(Context context) {
        // Keeps only the application context, so the loader holds no reference to the context it
        // was given.
        this.appContext = context.getApplicationContext();
    }

    public final boolean isDurationUnknown(Options options) {
        Long value = options.get(VideoDecoder.TARGET_FRAME);
        // The null check comes first because get returns null when TARGET_FRAME is unset, and
        // unboxing null would throw. Unset gives false, -1 gives true, and 5000 gives false.
        return value != null && value == -1L;
    }

    @Override
    public @Nullable LoadData<InputStream> buildLoadData(@NonNull Uri model, int width, int height, @NonNull Options options) {
        if (!UriUtils.isSupportedSize(width, height) || !isDurationUnknown(options)) {
            // Returning null declines this request, so this loader produces no data for it.
            return null;
        }
        // The cache key is the Uri alone, so width, height and options do not change it.
        return new LoadData<>(new ObjectKey(model), ThumbFetcher.buildVideoFetcher(appContext, model));
    }

    @Override
    public boolean handles(@NonNull Uri model) {
        return UriUtils.isSupportedUri(model);
    }
}
