/*
 * Pairs a task object with a DownloadListener in two public fields that start out null.
 */
package unnamed;

public class DownloadTaskHolder {
    public com.amap.api.mapcore.util.eg taskInfo;
    public DownloadListener listener;
}
