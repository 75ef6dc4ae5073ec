package unnamed;

import java.io.File;

/**
 * The MD5 of a downloaded file, to compare with the one the server gives.
 */
public final class FileHashUtils {
    private FileHashUtils() {
    }

    /** Lower-case hex MD5 of the file; null when it cannot be read. */
    public static String getFileHash(File file) {
        return Md5Utils.md5(file);
    }
}
