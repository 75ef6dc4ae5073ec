/*
 * Opens a read-only AssetFileDescriptor for a content Uri through a ContentResolver. It plugs into
 * BaseAssetFetcher by naming its data class, opening the data and closing it.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import androidx.annotation.NonNull;

import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Fetches an {@link AssetFileDescriptor} for a given Uri path.
 */
public final class AssetFileDescriptorFetcher extends BaseAssetFetcher<AssetFileDescriptor> {
    public AssetFileDescriptorFetcher(ContentResolver resolver, Uri uri) {
        super(resolver, uri);
    }

    @NonNull
    @Override
    public Class<AssetFileDescriptor> getDataClass() {
        return AssetFileDescriptor.class;
    }

    @Override
    public AssetFileDescriptor loadFromResolver(Uri uri, ContentResolver resolver) throws FileNotFoundException {
        AssetFileDescriptor descriptor = resolver.openAssetFileDescriptor(uri, "r");
        // A null descriptor from the resolver becomes a FileNotFoundException naming the Uri, so
        // callers only ever receive a non-null result.
        if (descriptor == null) {
            throw new FileNotFoundException("FileDescriptor is null for: " + uri);
        }
        return descriptor;
    }

    @Override
    public void closeData(AssetFileDescriptor descriptor) throws IOException {
        descriptor.close();
    }
}
