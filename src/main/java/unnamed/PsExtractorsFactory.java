/*
 * Supplies media3 extractors for program stream parsing only, delegating the plain call to
 * PsExtractor.FACTORY and routing the URI-and-headers variant through ExtractorsHelper.
 */
package unnamed;

import android.net.Uri;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.ts.PsExtractor;

import java.util.List;
import java.util.Map;

/**
 * Factory for {@link PsExtractor} instances.
 */
public final class PsExtractorsFactory implements ExtractorsFactory {

    /**
     * Shared instance, since the factory keeps no state of its own.
     */
    public static final PsExtractorsFactory INSTANCE = new PsExtractorsFactory();

    @Override
    public final Extractor[] createExtractors() {
        return PsExtractor.FACTORY.createExtractors();
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map<String, List<String>> responseHeaders) {
        return ExtractorsHelper.createExtractorsWith(this, uri, responseHeaders);
    }
}
