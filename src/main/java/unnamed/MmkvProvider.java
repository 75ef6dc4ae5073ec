/*
 * Four names for the same lookup: each returns the MMKV store with the given id through
 * MMKV.mmkvWithID, which needs MMKV to be initialized first.
 */
package unnamed;

import com.tencent.mmkv.MMKV;

/**
 * Opens the named MMKV stores of the ad framework.
 */
public final class MmkvProvider {
    private MmkvProvider() {
    }

    public static MMKV open(String name) {
        return MMKV.mmkvWithID(name);
    }

    public static MMKV get(String name) {
        return MMKV.mmkvWithID(name);
    }

    public static MMKV getMmkv(String name) {
        return MMKV.mmkvWithID(name);
    }

    public static MMKV getStore(String name) {
        return MMKV.mmkvWithID(name);
    }
}
