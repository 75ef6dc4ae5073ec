/*
 * Holds one downloadable file's source URL, destination path and checksum, and derives descriptive
 * fields from the last URL segment, read as underscore-separated parts in the order name, abi,
 * version, api level, minor version.
 */
package unnamed;

import com.amap.api.mapcore.util.PQV;

public class DexDownloadItem {
    public String url;
    public String checksum;
    public String targetPath;
    public String fileName;//完整的文件名称

    public String name;
    public String version;
    public String abi;
    public int apiLevel;
    public int minorVersion;

    public DexDownloadItem(String srcUrl, String dstPath, String srcChecksum) {
        this.url = srcUrl;
        this.targetPath = dstPath;
        this.checksum = srcChecksum;
        try {
            // For example, a last segment of lib_arm64_2.1_21_3.jar gives name lib, abi arm64,
            // version 2.1, apiLevel 21 and minorVersion 3, the text before the first dot of the
            // fifth part; a URL without a slash leaves fileName and all parsed fields unset.
            String[] split = srcUrl.split("/");
            if (split.length <= 1) {
                return;
            }
            fileName = split[split.length - 1];
            split = fileName.split("_");
            name = split[0];
            version = split[2];
            abi = split[1];
            apiLevel = Integer.parseInt(split[3]);
            minorVersion = Integer.parseInt(split[4].split("\\.")[0]);
        } catch (Throwable th) {
            PQV.Gzk(th, "DexDownloadItem", "DexDownloadItem");
        }
    }


    public String getVersion() {
        return version;
    }

    public String getUrl() {
        return url;
    }

    public String getTargetPath() {
        return targetPath;
    }
}
