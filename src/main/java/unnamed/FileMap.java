package unnamed;

import java.io.File;

/**
 * The cache's index: the file of a cache coordinate.
 */
public interface FileMap {
    File get(String coordinate);
}
