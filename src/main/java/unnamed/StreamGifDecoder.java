/*
 * Glide decoder that accepts an InputStream only when animation is allowed and the header parsers
 * report a GIF. It then reads the whole stream into memory and hands it as a ByteBuffer to a
 * wrapped GIF decoder. Read errors end as a null resource rather than an exception.
 */
package unnamed;

import android.util.Log;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.resource.gif.GifOptions;

public class StreamGifDecoder implements ResourceDecoder<InputStream, GifDrawable> {
  public static final String TAG = "StreamGifDecoder";
  public final ArrayPool byteArrayPool;
  public final List<ImageHeaderParser> parsers;
  public final ResourceDecoder<ByteBuffer, GifDrawable> gifDecoder;

  public StreamGifDecoder(List<ImageHeaderParser> parsers, ResourceDecoder<ByteBuffer, GifDrawable> gifDecoder,
                   ArrayPool byteArrayPool) {
    this.parsers = parsers;
    this.gifDecoder = gifDecoder;
    this.byteArrayPool = byteArrayPool;
  }

  @Override
  public boolean handles(@NonNull InputStream source, @NonNull Options options)
      throws IOException {
    // The animation check comes first, so header parsing, which reads from the stream, is skipped
    // when animation is disabled.
    return !options.get(GifOptions.DISABLE_ANIMATION)
        && ImageHeaderParserUtils.getType(parsers, source, byteArrayPool)
        == ImageHeaderParser.ImageType.GIF;
  }

  @Override
  public Resource<GifDrawable> decode(
      @NonNull InputStream source, int width, int height, @NonNull Options options)
      throws IOException {
    // The whole GIF is held in memory, and toByteArray makes a second copy of it.
    byte[] data = streamToBytes(source);
    if (data == null) {
      return null;
    }
    ByteBuffer byteBuffer = ByteBuffer.wrap(data);
    return gifDecoder.decode(byteBuffer, width, height, options);
  }

  /**
   * Reads in 16 KiB chunks into a growing buffer and does not close the stream, which stays with
   * the caller; for example, 40,000 bytes might arrive as 16,384, 16,384 and 7,232 before read
   * returns -1. On an IOException it returns null, and bytes read before the failure are dropped.
   */
  public static byte[] streamToBytes(InputStream is) {
    byte[] buffer = new byte[16384];
    int n;
    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(16384);
    try {
      while ((n = is.read(buffer)) != -1) {
        byteArrayOutputStream.write(buffer, 0, n);
      }
      byteArrayOutputStream.flush();
    } catch (IOException e) {
      if (Log.isLoggable(TAG, Log.WARN)) {
        Log.w(TAG, "Error reading data from stream", e);
      }
      return null;
    }

    return byteArrayOutputStream.toByteArray();
  }
}
