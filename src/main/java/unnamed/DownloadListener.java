package unnamed;

/**
 * Told of a map data download's progress.
 */
public interface DownloadListener {
}
