/*
 * Adapts a bitmap resource into a drawable resource: size and recycling go straight to the wrapped
 * bitmap resource, and each get call builds a new BitmapDrawable over the bitmap the wrapped
 * resource returns.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Wraps a bitmap resource as a BitmapDrawable resource; the drawable is made when first asked for.
 */
public final class BitmapDrawableFactory implements Resource<BitmapDrawable> {
    public final Resources resources;
    public final Resource<Bitmap> bitmapResource;

    private BitmapDrawableFactory(@NonNull Resources resources, @NonNull Resource<Bitmap> bitmapResource) {
        this.resources = Checks.checkNotNull(resources);
        this.bitmapResource = Checks.checkNotNull(bitmapResource);
    }

    /**
     * Returns null instead of a wrapper when there is no bitmap resource, so callers must check
     * the result.
     */
    @Nullable
    public static Resource<BitmapDrawable> obtain(@NonNull Resources resources, @Nullable Resource<Bitmap> bitmapResource) {
        if (bitmapResource == null) {
            return null;
        }
        return new BitmapDrawableFactory(resources, bitmapResource);
    }

    @NonNull
    @Override
    public Class<BitmapDrawable> getResourceClass() {
        return BitmapDrawable.class;
    }

    @NonNull
    @Override
    public BitmapDrawable get() {
        // No drawable is kept, so two calls return two different BitmapDrawable objects.
        return new BitmapDrawable(this.resources, this.bitmapResource.get());
    }

    @Override
    public int getSize() {
        return this.bitmapResource.getSize();
    }

    @Override
    public void recycle() {
        this.bitmapResource.recycle();
    }
}
