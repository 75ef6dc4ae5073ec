/*
 * Process-wide cache of dex loader engines keyed by config.VrWC(), so each key is built and
 * initialized once. getOrCreate is synchronized on the singleton, so concurrent callers cannot
 * build two engines for one key.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.amap.api.mapcore.util.vDx;

import java.util.HashMap;
import java.util.Map;

public class EngineCache {
    public static final EngineCache INSTANCE = new EngineCache();
    public final Map<String, BaseDexLoader> cache = new HashMap<>();

    public static EngineCache getInstance() {
        return INSTANCE;
    }

    /**
     * Returns null for a null context or for a config that fails isValid. A new engine wraps the
     * application context; if its construction throws, null is returned and nothing is cached.
     */
    public synchronized BaseDexLoader getOrCreate(Context context, com.amap.api.mapcore.util.zKfXQ config) throws Exception {
        if (!isValid(config) || context == null) {
            return null;
        }
        String key = config.VrWC();
        BaseDexLoader engine = cache.get(key);
        if (engine == null) {
            try {
                Context appContext = context.getApplicationContext();
                engine = new vDx(appContext, config, true);
                try {
                    // The engine is cached before EngineInitializer runs, so if initialization
                    // throws, the error is swallowed and the cached engine is still returned on
                    // this call and later ones.
                    cache.put(key, engine);
                    EngineInitializer.initialize(context, config);
                } catch (Throwable ignored) {
                }

            } catch (Throwable ignored) {
            }
        }
        return engine;
    }

    /**
     * Requires a non-null config with non-empty GOF() and VrWC().
     */
    public final boolean isValid(com.amap.api.mapcore.util.zKfXQ config) {
        return config != null
                && !TextUtils.isEmpty(config.GOF())
                && !TextUtils.isEmpty(config.VrWC());
    }
}
