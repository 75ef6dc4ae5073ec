/*
 * Static helpers for building media3 extractor arrays. createExtractorsWith hands back the
 * factory's no-argument result.
 */
package unnamed;

import android.net.Uri;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;

import java.util.Map;

public final class ExtractorsHelper {

  // Reads ExtractorsFactory.EMPTY when this class is initialised.
  static {
    ExtractorsFactory factory = ExtractorsFactory.EMPTY;
  }

  /**
   * uri and responseHeaders are accepted but not consulted.
   */
  public static Extractor[] createExtractorsWith(
      ExtractorsFactory extractorsFactory, Uri uri, Map responseHeaders) {
    return extractorsFactory.createExtractors();
  }

  /**
   * A fresh zero-length array on each call.
   */
  public static Extractor[] emptyExtractors() {
    return new Extractor[0];
  }
}
