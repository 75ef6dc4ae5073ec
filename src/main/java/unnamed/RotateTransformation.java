/*
 * Glide bitmap transformation that rotates images by a fixed number of degrees. Its cache key,
 * equality and hash are all derived from that angle, so transformations with equal degrees share
 * cache entries.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;
import java.security.MessageDigest;
import com.google.common.base.Charsets;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

public class RotateTransformation extends BitmapTransformation {
   public static final String ID = "com.bumptech.glide.load.resource.bitmap.Rotate";
   public static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.Rotate".getBytes(Charsets.UTF_8);
   public final int degrees;

   public RotateTransformation(int degrees) {
      this.degrees = degrees;
   }

   @Override
   public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
      messageDigest.update(ID_BYTES);
      // The angle is written as four big-endian bytes after the ID bytes, so 90 and 180 degrees
      // produce different disk cache keys.
      byte[] degreesData = ByteBuffer.allocate(4).putInt(this.degrees).array();
      messageDigest.update(degreesData);
   }

   @Override
   public boolean equals(Object o) {
      boolean result;
      if (o instanceof RotateTransformation) {
         RotateTransformation that = (RotateTransformation)o;
         if (this.degrees == that.degrees) {
            result = true;
            return result;
         }
      }

      result = false;
      return result;
   }

   @Override
   public int hashCode() {
      // Mixes a fixed seed with the hash of degrees, which keeps it consistent with equals, since
      // equals compares degrees only.
      return ListUtil.combine(-950519196, ListUtil.hash(this.degrees));
   }

   @Override
   public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
      // Rotation ignores the bitmap pool and the requested output width and height.
      return TransformationUtils.rotateImage(toTransform, this.degrees);
   }
}
