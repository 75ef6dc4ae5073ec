/*
 * Returns the response headers for a media3 DataSource; it returns an immutable empty map whatever
 * source is passed.
 */
package unnamed;

import androidx.media3.common.util.UnstableApi;
import androidx.media3.datasource.DataSource;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class DataSourceHeaders {

  @UnstableApi
  public static Map<String, List<String>> getHeaders(DataSource dataSource) {
    return Collections.emptyMap();
  }
}
