package unnamed;

import com.tencent.mmkv.MMKV;

/**
 * Opens the named MMKV stores of the app and key managers.
 */
public final class MmkvProvider2 {
    private MmkvProvider2() {
    }

    public static MMKV getMmkv(String name) {
        return MMKV.mmkvWithID(name);
    }
}
