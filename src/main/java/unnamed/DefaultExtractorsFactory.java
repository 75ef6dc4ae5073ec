/*
 * Media3 ExtractorsFactory singleton: the no-argument call returns
 * ExtractorsHelper.emptyExtractors(), and the URI variant delegates to ExtractorsHelper with this
 * factory.
 */
package unnamed;

import android.net.Uri;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;

import java.util.Map;

public final class DefaultExtractorsFactory implements ExtractorsFactory {

    public static final DefaultExtractorsFactory INSTANCE = new DefaultExtractorsFactory();

    @Override
    public final Extractor[] createExtractors() {
        return ExtractorsHelper.emptyExtractors();
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map responseHeaders) {
        return ExtractorsHelper.createExtractorsWith(this, uri, responseHeaders);
    }

}
