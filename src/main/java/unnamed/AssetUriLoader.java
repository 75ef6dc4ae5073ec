/*
 * Turns file Uris under the asset directory into Glide load requests. handles accepts a Uri,
 * buildLoadData strips the fixed prefix to get a path relative to the asset root, and the chosen
 * AssetFetcherFactory builds the fetcher for that path. Two nested factories supply either
 * InputStream or AssetFileDescriptor fetchers. Each one's transform builds a loader that shares
 * its AssetManager and uses that factory to build fetchers.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.net.Uri;

import androidx.annotation.NonNull;

import java.io.InputStream;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.FileDescriptorAssetPathFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.signature.ObjectKey;

/**
 * A concrete loader for loading a {@link android.content.res.AssetFileDescriptor} or a
 * {@link java.io.InputStream} from an android specific asset Uri.
 *
 * @param <Data> The type of data this loader loads
 */
public class AssetUriLoader<Data> implements ModelLoader<Uri, Data> {

  public static final String ASSET_PATH_SEGMENT = "android_asset";
  public static final String ASSET_PREFIX = "file:///" + ASSET_PATH_SEGMENT + '/';
  public static final int ASSET_PATH_PREFIX_SIZE = ASSET_PREFIX.length();

  /**
   * Factory interface for building fetchers for an asset path.
   *
   * @param <Data> The type of data that will be fetched.
   */
  public interface AssetFetcherFactory<Data> {
    DataFetcher<Data> buildFetcher(AssetManager assetManager, String assetPath);
  }

  public final AssetManager assetManager;
  public final AssetFetcherFactory<Data> factory;

  public AssetUriLoader(AssetManager assetManager, AssetFetcherFactory<Data> factory) {
    this.assetManager = assetManager;
    this.factory = factory;
  }

  @Override
  public boolean handles(@NonNull Uri uri) {
    return "file".equals(uri.getScheme())
        && !uri.getPathSegments().isEmpty()
        && ASSET_PATH_SEGMENT.equals(uri.getPathSegments().get(0));
  }

  @Override
  public LoadData<Data> buildLoadData(
      @NonNull Uri uri, int width, int height, @NonNull Options options) {
    return new LoadData<>(new ObjectKey(uri), factory.buildFetcher(assetManager, uri.toString().substring(ASSET_PATH_PREFIX_SIZE)));
  }

  /**
   * Factory for loading {@link InputStream}s from Uris.
   */
  public static class AssetStreamFactory implements AssetFetcherFactory<InputStream>,
      Transformer<Uri, InputStream> {
    public final AssetManager assetManager;

    public AssetStreamFactory(AssetManager assetManager) {
      this.assetManager = assetManager;
    }

    @Override
    public DataFetcher<InputStream> buildFetcher(AssetManager assetManager, String path) {
      return new AssetStreamFetcher(assetManager, path);
    }

    @Override
    @NonNull
    public ModelLoader<Uri, InputStream> transform(MultiModelLoaderFactory multiFactory) {
      return new AssetUriLoader<>(assetManager, this);
    }

    @Override
    public void release() {
      // Do nothing.
    }
  }

  /**
   * Factory for loading {@link AssetFileDescriptor}s from Uris.
   */
  public static class AssetFileDescriptorFactory implements AssetFetcherFactory<AssetFileDescriptor>,
      Transformer<Uri, AssetFileDescriptor> {
    public final AssetManager assetManager;

    public AssetFileDescriptorFactory(AssetManager assetManager) {
      this.assetManager = assetManager;
    }

    @Override
    public DataFetcher<AssetFileDescriptor> buildFetcher(AssetManager assetManager, String path) {
      // Same pattern as the stream factory, but the fetcher yields an AssetFileDescriptor for the
      // asset path.
      return new FileDescriptorAssetPathFetcher(assetManager, path);
    }

    @Override
    @NonNull
    public ModelLoader<Uri, AssetFileDescriptor> transform(MultiModelLoaderFactory multiFactory) {
      return new AssetUriLoader<>(assetManager, this);
    }

    @Override
    public void release() {
      // Do nothing.
    }
  }
}
