package unnamed;

import java.io.File;
import com.bumptech.glide.load.Key;

/**
 * Disk cache that stores nothing and never returns a file.
 */
public class NoOpDiskCache implements DiskCache {

    @Override
    public void put(final Key key, final Writer2 entryWriter) {
        //empty
    }

    @Override
    public File get(final Key key) {
        return null;
    }

    @Override
    public void delete(final Key key) {
        //empty
    }

    @Override
    public void clear() {
        //empty
    }

    public static final class NoOpCacheFactory implements DiskCache.Factory {

        @Override
        public DiskCache build() {
            return new NoOpDiskCache();
        }
    }
}
