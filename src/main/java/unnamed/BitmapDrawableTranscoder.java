/*
 * Turns a decoded Bitmap resource into a BitmapDrawable resource for the image loading pipeline.
 * Each transcode call hands the incoming resource, together with the Resources captured at
 * construction, to BitmapDrawableFactory.obtain.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public class BitmapDrawableTranscoder implements ResourceTranscoder<Bitmap, BitmapDrawable> {
    public final Resources resources;

    public BitmapDrawableTranscoder(@NonNull Context context) {
        this(context.getResources());
    }

    /**
     * The pool argument is ignored; this overload only forwards the Resources.
     */
    @Deprecated
    public BitmapDrawableTranscoder(@NonNull Resources resources, BitmapPool bitmapPool) {
        this(resources);
    }

    public BitmapDrawableTranscoder(@NonNull Resources resources) {
        // The value goes through Checks.checkNotNull before it is stored, and transcode relies on
        // this field.
        this.resources = Checks.checkNotNull(resources);
    }

    @Override
    @Nullable
    public Resource<BitmapDrawable> transcode(@NonNull Resource<Bitmap> toTranscode,
                                              @NonNull Options options) {
        return BitmapDrawableFactory.obtain(resources, toTranscode);
    }
}
