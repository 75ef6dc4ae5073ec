/*
 * Five fixed policies decide, from Glide's DataSource and EncodeStrategy, whether source data and
 * decoded resources may be written to cache, and each also returns two plain flags. Callers pick
 * one constant and query its four methods. The policies hold no fields, so every answer depends
 * only on the arguments.
 */
package unnamed;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.EncodeStrategy;

public abstract class CachePolicy {
    /**
     * Caches source data only when it came from REMOTE, and caches any resource not already read
     * from the resource disk cache or the memory cache; both flags are true.
     */
    public static final CachePolicy ALL = new CachePolicy() {
        @Override
        public boolean isDataSourceCacheable(DataSource dataSource) {
            return dataSource == DataSource.REMOTE;
        }

        @Override
        public boolean isCacheable(
                boolean isFirstResource,
                DataSource dataSource,
                EncodeStrategy encodeStrategy) {
            return dataSource != DataSource.RESOURCE_DISK_CACHE
                    && dataSource != DataSource.MEMORY_CACHE;
        }
        @Override
        public boolean cacheWhenDecoded() {
            return true;
        }
        @Override
        public boolean cacheWhenSourced() {
            return true;
        }
    };
    /**
     * Refuses every kind of caching and reports both flags false.
     */
    public static final CachePolicy NONE = new CachePolicy() {
        @Override
        public boolean isDataSourceCacheable(DataSource dataSource) {
            return false;
        }
        @Override
        public boolean isCacheable(
                boolean isFirstResource, DataSource dataSource, EncodeStrategy encodeStrategy) {
            return false;
        }
        @Override
        public boolean cacheWhenDecoded() {
            return false;
        }
        @Override
        public boolean cacheWhenSourced() {
            return false;
        }
    };
    /**
     * Caches source data from any origin except the data disk cache and the memory cache, and
     * never caches resources; the decoded flag is true and the sourced flag false.
     */
    public static final CachePolicy DATA = new CachePolicy() {
        @Override
        public boolean isDataSourceCacheable(DataSource dataSource) {
            return dataSource != DataSource.DATA_DISK_CACHE
                    && dataSource != DataSource.MEMORY_CACHE;
        }
        @Override
        public boolean isCacheable(
                boolean isFirstResource, DataSource dataSource, EncodeStrategy encodeStrategy) {
            return false;
        }
        @Override
        public boolean cacheWhenDecoded() {
            return true;
        }
        @Override
        public boolean cacheWhenSourced() {
            return false;
        }
    };
    /**
     * The mirror of DATA: no source data is cached, and resources are cached unless they came from
     * the resource disk cache or the memory cache; the decoded flag is false and the sourced flag
     * true.
     */
    public static final CachePolicy RESOURCE = new CachePolicy() {
        @Override
        public boolean isDataSourceCacheable(DataSource dataSource) {
            return false;
        }
        @Override
        public boolean isCacheable(
                boolean isFirstResource, DataSource dataSource, EncodeStrategy encodeStrategy) {
            return dataSource != DataSource.RESOURCE_DISK_CACHE
                    && dataSource != DataSource.MEMORY_CACHE;
        }
        @Override
        public boolean cacheWhenDecoded() {
            return false;
        }
        @Override
        public boolean cacheWhenSourced() {
            return true;
        }
    };
    public static final CachePolicy AUTOMATIC = new CachePolicy() {
        @Override
        public boolean isDataSourceCacheable(DataSource dataSource) {
            return dataSource == DataSource.REMOTE;
        }

        @Override
        public boolean isCacheable(
                boolean isFirstResource,
                DataSource dataSource,
                EncodeStrategy encodeStrategy) {
            // && binds tighter than ||, so this reads ((first resource from DATA_DISK_CACHE) or
            // LOCAL) and TRANSFORMED; for example, a first resource from DATA_DISK_CACHE with
            // TRANSFORMED gives true, while REMOTE with TRANSFORMED gives false.
            return (isFirstResource && dataSource == DataSource.DATA_DISK_CACHE ||
                    dataSource == DataSource.LOCAL) &&
                    encodeStrategy == EncodeStrategy.TRANSFORMED;
        }

        @Override
        public boolean cacheWhenDecoded() {
            return true;
        }

        @Override
        public boolean cacheWhenSourced() {
            return true;
        }
    };
    public abstract boolean isDataSourceCacheable(DataSource dataSource);
    /**
     * Decides for a decoded resource; only AUTOMATIC looks at the first-resource flag.
     */
    public abstract boolean isCacheable(
            boolean isFirstResource,
            DataSource dataSource,
            EncodeStrategy encodeStrategy);
    public abstract boolean cacheWhenDecoded();
    public abstract boolean cacheWhenSourced();
}
