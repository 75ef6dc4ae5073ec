package unnamed;

import java.io.File;

/**
 * 缓存文件工具类
 * 提供缓存文件的读取和删除操作
 */
public final class CacheFileUtils {

    /**
     * 获取缓存文件，如果文件不存在返回null
     * 
     * @param coordinate 缓存坐标
     * @param index 索引
     * @return 文件对象，如果不存在返回null
     */
    public static File getFile(String coordinate, FileMap index) {
        File file = index.get(coordinate);
        if (file == null || !file.exists()) {
            return null;
        }
        return file;
    }

    /**
     * 删除缓存文件
     * 
     * @param coordinate 缓存坐标
     * @param index 索引
     * @return 是否删除成功
     */
    public static boolean deleteFile(String coordinate, FileMap index) {
        File file = index.get(coordinate);
        if (file != null && file.exists()) {
            return file.delete();
        }
        return false;
    }
}
