/*
 * A ClassLoader base class whose parent is the app context's class loader. It holds a DexFile, a
 * name-to-class cache and a config object for subclasses to use. release empties the cache while
 * holding its lock and then closes the dex file, passing any error to PQV.Gzk instead of throwing.
 */
package unnamed;

import android.content.Context;

import com.amap.api.mapcore.util.PQV;

import dalvik.system.DexFile;

import java.util.HashMap;
import java.util.Map;

public abstract class BaseDexLoader extends ClassLoader {
    public final Context appContext;
    /**
     * release clears this map while synchronized on it, so other code that touches the map must
     * lock the same object.
     */
    public final Map<String, Class<?>> classCache = new HashMap<>();
    public com.amap.api.mapcore.util.zKfXQ config;
    /**
     * Volatile, so a change made on one thread is seen by other threads.
     */
    public volatile boolean isEnable = true;
    public DexFile dexFile = null;
    public String dexPath;

    public BaseDexLoader(Context context, com.amap.api.mapcore.util.zKfXQ config, boolean isEnable) {
        super(context.getClassLoader());
        this.appContext = context;
        this.config = config;
        this.isEnable = isEnable;
    }


    public void release() {
        try {
            synchronized (classCache) {
                classCache.clear();
            }
            if (null != dexFile) {
                dexFile.close();
            }
        } catch (Throwable e) {
            PQV.Gzk(e, "BaseLoader", "releaseDexFile()");
        }
    }

    public boolean hasDexFile() {
        return null != dexFile;
    }

}
