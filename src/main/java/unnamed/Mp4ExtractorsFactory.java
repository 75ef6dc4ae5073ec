/*
 * Media3 ExtractorsFactory that produces fragmented-MP4 extractors and is shared through the
 * single INSTANCE.
 */
package unnamed;

import android.net.Uri;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.mp4.FragmentedMp4Extractor;

import java.util.Map;

public final class Mp4ExtractorsFactory implements ExtractorsFactory {
   public static final Mp4ExtractorsFactory INSTANCE = new Mp4ExtractorsFactory();

   @Override
   public final Extractor[] createExtractors() {
      return FragmentedMp4Extractor.FACTORY.createExtractors();
   }

   @Override
   public Extractor[] createExtractors(Uri uri, Map responseHeaders) {
      // Delegates to ExtractorsHelper with this factory, the URI and the response headers.
      return ExtractorsHelper.createExtractorsWith(this, uri, responseHeaders);
   }
}
