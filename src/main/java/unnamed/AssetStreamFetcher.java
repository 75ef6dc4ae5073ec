/*
 * Gives BaseAssetFetcher an asset as an InputStream: openData opens it with AssetManager.open,
 * closeData closes it, and getDataClass names InputStream as the data type.
 */
package unnamed;

import android.content.res.AssetManager;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.InputStream;

/**
 * Opens an {@link InputStream} for an asset.
 */
public class AssetStreamFetcher extends BaseAssetFetcher<InputStream> {

  public AssetStreamFetcher(AssetManager assetManager, String assetPath) {
    super(assetManager, assetPath);
  }

  @Override
  public InputStream openData(AssetManager manager, String path) throws IOException {
    // An IOException, such as one for a missing asset path, propagates to the caller.
    return manager.open(path);
  }

  @Override
  @NonNull
  public Class<InputStream> getDataClass() {
    return InputStream.class;
  }

  @Override
  public void closeData(InputStream data) throws IOException {
    data.close();
  }
}
