package unnamed;

import java.util.Map;
public final class CatalogStore {

    public static boolean isCatalogEnabled() { return false; }
    public static Catalog loadCatalog() { return null; }
    public static void saveCatalog(Catalog arg0) { }
    public static void saveEntry(Map.Entry arg0) { }
    public static void updateEntry(Map.Entry arg0) { }
}
