package unnamed;

import java.io.File;

/**
 * Disk cache that stores nothing and never returns a file.
 */
public class NoOpDiskCache implements DiskCache {

    @Override
    public void put(final CacheKey key, final EntryWriter entryWriter) {
        //empty
    }

    @Override
    public File get(final CacheKey key) {
        return null;
    }

    @Override
    public void delete(final CacheKey key) {
        //empty
    }

    @Override
    public void clear() {
        //empty
    }

    public static final class NoOpCacheFactory implements DiskCache.CacheFactory {

        @Override
        public DiskCache build() {
            return new NoOpDiskCache();
        }
    }
}
