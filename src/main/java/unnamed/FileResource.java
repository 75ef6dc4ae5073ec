package unnamed;

import androidx.annotation.NonNull;
import java.io.File;

/**
 * A resource holding a file; nothing to recycle.
 */
public class FileResource implements Resource<File> {
    public final File file;

    public FileResource(@NonNull File file) {
        this.file = Checks.checkNotNull(file);
    }

    @NonNull
    @Override
    public Class<File> getResourceClass() {
        return File.class;
    }

    @NonNull
    @Override
    public File get() {
        return this.file;
    }

    @Override
    public int getSize() {
        return 1;
    }

    @Override
    public void recycle() {
    }
}
