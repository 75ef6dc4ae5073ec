/*
 * Interface for a file cache addressed by Glide Key objects, with a Factory that builds it and a
 * Writer2 callback that fills the file during put.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import com.bumptech.glide.load.Key;

/**
 * A disk-backed file cache.
 */
public interface DiskCache {
    interface Writer2 {
        boolean write(@NonNull File file);
    }

    interface Factory {
        /**
         * Default cache size (bytes).
         */
        int DEFAULT_SIZE = 250 * 1024 * 1024;

        /**
         * Default cache directory name.
         */
        String DEFAULT_DIR_NAME = "image_manager_disk_cache";

        /**
         * May return null, so callers must handle a cache that could not be built.
         */
        @Nullable
        DiskCache build();
    }

    @Nullable
    File get(Key key);

    void put(Key key, Writer2 writer);

    void delete(Key key);

    void clear();
}
