/*
 * Keeps one Catalog as a JSON string under a fixed key in the MMKV instance that
 * PositionCacheHelper names, and parses it with fastjson on every read. Reads and writes swallow
 * any exception, so a missing or unreadable value and a failed write all look like no catalog.
 * saveEntry and updateEntry each reload, change and rewrite the whole catalog.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;

/**
 * 广告请求配置（Catalog）的本地存储：存在 PositionCacheHelper 的缓存中
 */
public final class CatalogStore {

    private CatalogStore() {
    }

    private static MMKV store() {
        return MmkvProvider.get(PositionCacheHelper.cacheId);
    }

    /** 有可用的请求配置 */
    public static boolean isCatalogEnabled() {
        // Parses the stored JSON on every call, so each check costs a full read.
        Catalog catalog = loadCatalog();
        return catalog != null && catalog.getItems() != null && !catalog.getItems().isEmpty();
    }

    public static Catalog loadCatalog() {
        try {
            String json = store().decodeString(PositionCacheHelper.kcConfigKey, null);
            return json == null ? null : JSON.parseObject(json, Catalog.class);
        } catch (Exception e) {
            return null;
        }
    }

    public static void saveCatalog(Catalog catalog) {
        // A null catalog leaves the stored value as it was.
        if (catalog == null) {
            return;
        }
        try {
            store().encode(PositionCacheHelper.kcConfigKey, JSON.toJSONString(catalog));
        } catch (Exception ignored) {
        }
    }

    public static void saveEntry(Catalog.Entry entry) {
        Catalog catalog = loadCatalog();
        if (catalog == null) {
            catalog = new Catalog();
        }
        if (catalog.getItems() == null) {
            catalog.setItems(new ArrayList<>());
        }
        catalog.getItems().add(entry);
        saveCatalog(catalog);
    }

    public static void updateEntry(Catalog.Entry entry) {
        Catalog catalog = loadCatalog();
        if (catalog != null && catalog.getItems() != null) {
            catalog.getItems().remove(entry);
        }
        saveEntry(entry);
    }
}
