// Stand-in for com.amap.api.mapcore.util.vDx, an obfuscated name (in no release of the AMap SDK) of the class loader
// of a dynamically downloaded SDK module (a dex file). No module is downloaded here: the loader holds no dex file, so
// every class comes from the parent loader.
package com.amap.api.mapcore.util;

import android.content.Context;

import unnamed.BaseDexLoader;

public class vDx extends BaseDexLoader {
    public vDx(Context context, zKfXQ config, boolean isEnable) {
        super(context, config, isEnable);
    }
}
