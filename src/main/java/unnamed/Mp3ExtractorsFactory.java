/*
 * Supplies Media3 extractors for MP3 only: the no-argument createExtractors delegates to
 * Mp3Extractor.FACTORY, and the URI and headers overload uses the ExtractorsFactory interface
 * default. The class holds no state, so the shared INSTANCE can be reused.
 */
package unnamed;

import android.net.Uri;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.mp3.Mp3Extractor;

import java.util.List;
import java.util.Map;

/**
 * An {@link ExtractorsFactory} backed by {@link Mp3Extractor}.
 */
public final class Mp3ExtractorsFactory implements ExtractorsFactory {

    public static final Mp3ExtractorsFactory INSTANCE = new Mp3ExtractorsFactory();

    @Override
    public final Extractor[] createExtractors() {
        return Mp3Extractor.FACTORY.createExtractors();
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map<String, List<String>> responseHeaders) {
        return ExtractorsFactory.super.createExtractors(uri, responseHeaders);
    }
}
