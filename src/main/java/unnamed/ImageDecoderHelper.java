/*
 * Decodes an image source into a Bitmap on API 28 and later. The image is shrunk during decoding
 * so that it fits inside the requested box. The header listener runs after the image size is known
 * but before any pixels are decoded, so the target size set there decides how much memory the
 * bitmap takes. The result is wrapped as a Resource that reports the bitmap's allocation size and
 * recycles the bitmap when released.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.os.Build;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import com.bumptech.glide.load.Options;
import java.io.IOException;

/**
 * Decodes a bitmap with {@link ImageDecoder}, scaled down to fit the asked size.
 */
@RequiresApi(api = Build.VERSION_CODES.P)
public final class ImageDecoderHelper {
    public Resource<Bitmap> decode(@NonNull ImageDecoder.Source source, final int width, final int height,
            @NonNull Options options) throws IOException {
        final Bitmap bitmap = ImageDecoder.decodeBitmap(source, new ImageDecoder.OnHeaderDecodedListener() {
            @Override
            public void onHeaderDecoded(@NonNull ImageDecoder decoder, @NonNull ImageDecoder.ImageInfo info,
                    @NonNull ImageDecoder.Source src) {
                int sourceWidth = info.getSize().getWidth();
                int sourceHeight = info.getSize().getHeight();
                // Scaling happens only when both requested sides are positive and the source is
                // larger on at least one side. Smaller images keep their own size and are never
                // scaled up.
                if (width > 0 && height > 0 && (sourceWidth > width || sourceHeight > height)) {
                    // The smaller ratio keeps the aspect ratio and makes both sides fit. A
                    // 4000x3000 source asked for 1000x1000 gives min(0.25, 0.333) = 0.25, so it
                    // decodes at 1000x750.
                    float scale = Math.min(width / (float) sourceWidth, height / (float) sourceHeight);
                    // Rounding could give 0 for a very thin image, so each side is kept at least 1
                    // pixel.
                    decoder.setTargetSize(Math.max(1, Math.round(sourceWidth * scale)), Math.max(1, Math.round(sourceHeight * scale)));
                }
            }
        });
        return new Resource<Bitmap>() {
            @NonNull
            @Override
            public Class<Bitmap> getResourceClass() {
                return Bitmap.class;
            }

            @NonNull
            @Override
            public Bitmap get() {
                return bitmap;
            }

            @Override
            public int getSize() {
                return bitmap.getAllocationByteCount();
            }

            @Override
            public void recycle() {
                bitmap.recycle();
            }
        };
    }
}
