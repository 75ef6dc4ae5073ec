/*
 * Glide decoder for Android P and later that turns an InputStream into a Bitmap. It reads the
 * whole stream into a ByteBuffer, wraps that buffer as an ImageDecoder source and passes it, with
 * the target size and options, to ImageDecoderHelper.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.io.IOException;
import java.io.InputStream;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.util.ByteBufferUtil;

@RequiresApi(api = Build.VERSION_CODES.P)
public final class BitmapStreamDecoder implements ResourceDecoder<InputStream, Bitmap> {
   public final ImageDecoderHelper helper = new ImageDecoderHelper();

   @Override
   public Resource<Bitmap> decode(@NonNull InputStream source, int width, int height, @NonNull Options options) throws IOException {
      // The whole stream is buffered before decoding starts, so memory use grows with the encoded
      // image size.
      ImageDecoder.Source src = ImageDecoder.createSource(ByteBufferUtil.fromStream(source));
      return this.helper.decode(src, width, height, options);
   }

   @Override
   public boolean canDecode(@NonNull InputStream source, @NonNull Options options) throws IOException {
      // Accepts any stream without inspecting it; bad input only shows up as a failure in decode.
      return true;
   }
}
