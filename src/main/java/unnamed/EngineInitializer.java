package unnamed;

import android.content.Context;

/**
 * Prepares a dynamically loaded map module after its loader was created.
 */
public final class EngineInitializer {
    private EngineInitializer() {
    }

    public static void initialize(Context context, com.amap.api.mapcore.util.zKfXQ config) {
        // The module's loader holds no dex file in this build (no module is downloaded): nothing to prepare.
    }
}
