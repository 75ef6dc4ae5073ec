/*
 * Glide data fetcher that reads a resource either from the app's assets or through a content
 * resolver. Which constructor ran decides the source: loadData calls openData when an asset
 * manager was given and loadFromResolver otherwise. It keeps the result in data and reports it to
 * the callback, and cleanup later hands that same object to closeData.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetManager;
import android.net.Uri;
import android.util.Log;
import androidx.annotation.NonNull;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Fetches data from an asset path (through {@link #openData}) or from a content uri (through
 * {@link #loadFromResolver}); a subclass overrides the one its constructor needs.
 */
public abstract class BaseAssetFetcher<T> implements DataFetcher<T> {
    private static final String TAG = "AssetFetcher";

    public final AssetManager assetManager;
    public final String assetPath;
    public final ContentResolver contentResolver;
    public final Uri uri;
    public T data;

    public BaseAssetFetcher(AssetManager assetManager, String assetPath) {
        this.assetManager = assetManager;
        this.assetPath = assetPath;
        this.contentResolver = null;
        this.uri = null;
    }

    public BaseAssetFetcher(ContentResolver contentResolver, Uri uri) {
        this.assetManager = null;
        this.assetPath = null;
        this.contentResolver = contentResolver;
        this.uri = uri;
    }

    public T openData(AssetManager manager, String path) throws IOException {
        // Both sources throw by default, so a subclass overrides the one that matches its
        // constructor. This exception is not an IOException, so loadData does not turn it into
        // onLoadFailed.
        throw new UnsupportedOperationException("no asset source");
    }

    public T loadFromResolver(Uri uri, ContentResolver resolver) throws FileNotFoundException {
        throw new UnsupportedOperationException("no content source");
    }

    public abstract void closeData(T data) throws IOException;

    @Override
    public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super T> callback) {
        try {
            // FileNotFoundException is an IOException, so a missing content uri ends in
            // onLoadFailed.
            this.data = this.assetManager != null
                    ? openData(this.assetManager, this.assetPath)
                    : loadFromResolver(this.uri, this.contentResolver);
        } catch (IOException e) {
            if (Log.isLoggable(TAG, Log.DEBUG)) {
                Log.d(TAG, "Failed to load data", e);
            }
            callback.onLoadFailed(e);
            // Returning here keeps onDataReady from running after a failure; data keeps its
            // earlier value, which is null for a fresh fetcher.
            return;
        }
        callback.onDataReady(this.data);
    }

    @Override
    public void cleanup() {
        // Nothing was opened when loading failed or never ran.
        if (this.data == null) {
            return;
        }
        try {
            // Close errors are dropped; cleanup returns nothing through which it could report
            // them.
            closeData(this.data);
        } catch (IOException e) {
            // Ignored.
        }
    }

    @Override
    public void cancel() {
        // Can't cancel.
    }

    @NonNull
    @Override
    public DataSource getDataSource() {
        return DataSource.LOCAL;
    }
}
