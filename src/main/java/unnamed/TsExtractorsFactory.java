/*
 * Media3 ExtractorsFactory that always produces transport-stream extractors. The uri/header
 * overload routes through ExtractorsHelper, which calls back into the no-argument overload, so
 * both overloads end at TsExtractor.FACTORY.
 */
package unnamed;

import android.net.Uri;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.ts.TsExtractor;

import java.util.Map;

public final class TsExtractorsFactory implements ExtractorsFactory {

  /**
   * Shared instance; the class keeps no state.
   */
  public static final TsExtractorsFactory INSTANCE = new TsExtractorsFactory();

  @Override
  public Extractor[] createExtractors(Uri uri, Map responseHeaders) {
    return ExtractorsHelper.createExtractorsWith(this, uri, responseHeaders);
  }

  @Override
  public final Extractor[] createExtractors() {
    return TsExtractor.FACTORY.createExtractors();
  }
}
