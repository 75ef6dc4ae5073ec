package unnamed;

import android.content.Context;

import java.io.File;

/**
 * The app's folder for a name: in its external files when there, else in its internal files.
 */
public final class StorageUtils {
    private StorageUtils() {
    }

    public static File getStorageDir(Context context, String name) {
        File dir = context.getExternalFilesDir(name);
        if (dir == null) {
            dir = new File(context.getFilesDir(), name);
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
