/*
 * Adapts any model type to Glide InputStream loading by turning the model into a GlideUrl and
 * delegating to a URL-based loader. buildLoadData first tries the optional cache, keyed by model,
 * width and height. On a miss it asks the subclass for a URL string, builds a GlideUrl carrying
 * the Headers from getOptions, and caches it. The wrapped loader then produces the load data,
 * whose alternate keys are replaced whenever getHeaders returns strings.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.Headers;
import com.bumptech.glide.load.model.ModelCache;
import com.bumptech.glide.load.model.ModelLoader;

public abstract class BaseStreamLoader<Model> implements ModelLoader<Model, InputStream> {
    public final ModelLoader<GlideUrl, InputStream> streamLoader;
    @Nullable
    public final ModelCache<Model, GlideUrl> modelCache;

    public BaseStreamLoader(ModelLoader<GlideUrl, InputStream> streamLoader) {
        this(streamLoader, null);
    }

    public BaseStreamLoader(ModelLoader<GlideUrl, InputStream> streamLoader, @Nullable ModelCache<Model, GlideUrl> modelCache) {
        this.streamLoader = streamLoader;
        this.modelCache = modelCache;
    }

    /**
     * Supplies the Headers attached to each newly built GlideUrl; the default is Headers.DEFAULT.
     */
    @Nullable
    public Headers getOptions(Model model, int width, int height, Options options) {
        return Headers.DEFAULT;
    }

    /**
     * Each string returned here becomes an alternate cache key wrapped in a GlideUrl; the default
     * empty list keeps the wrapped loader's keys.
     */
    public List<String> getHeaders(Model model, int width, int height, Options options) {
        return Collections.emptyList();
    }

    @Override
    @Nullable
    public ModelLoader.LoadData<InputStream> buildLoadData(@NonNull Model model, int width, int height, @NonNull Options options) {
        GlideUrl url = this.modelCache != null ? this.modelCache.get(model, width, height) : null;
        if (url == null) {
            String urlString = this.getUrl(model, width, height, options);
            // A null or empty URL makes this loader return null for the model, and nothing is
            // cached.
            if (TextUtils.isEmpty(urlString)) {
                return null;
            }

            url = new GlideUrl(urlString, this.getOptions(model, width, height, options));
            // Only freshly built URLs are stored, so a cached entry keeps the headers from its
            // first build.
            if (this.modelCache != null) {
                this.modelCache.put(model, width, height, url);
            }
        }

        List<String> headers = this.getHeaders(model, width, height, options);
        ModelLoader.LoadData<InputStream> result = this.streamLoader.buildLoadData(url, width, height, options);
        // The wrapped loader may return null. Only a non-null result is rebuilt, keeping its
        // source key and fetcher and swapping in the header keys.
        if (result != null && !headers.isEmpty()) {
            List<Key> glideUrlHeaders = toGlideUrls(headers);
            result = new ModelLoader.LoadData<>(result.sourceKey, glideUrlHeaders, result.fetcher);
        }

        return result;
    }

    public abstract String getUrl(Model model, int width, int height, Options options);

    /**
     * Wraps each string in a GlideUrl in iteration order; an empty collection yields an empty
     * list.
     */
    public static List<Key> toGlideUrls(Collection<String> headerStrings) {
        List<Key> headers = new ArrayList<>(headerStrings.size());
        Iterator<String> iterator = headerStrings.iterator();

        while(iterator.hasNext()) {
            String headerString = iterator.next();
            headers.add(new GlideUrl(headerString));
        }

        return headers;
    }
}
