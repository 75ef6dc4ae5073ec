package unnamed;

import java.util.Map;
public final class AdPriorityHelper {

    public static class PositionShowStats {
    }

    public static class SourceShowStats {
    }

    public static class TypeShowStats {
    }

    public static void asyncSavePositionShowStats(PositionShowStats arg0) { }
    public static void asyncSaveSourceStats(SourceShowStats arg0) { }
    public static void asyncSaveTypeStats(TypeShowStats arg0) { }
    public static Catalog loadCatalog() { return null; }
    public static Object loadPositionShowStats() { return null; }
    public static Object loadSourceShowStats() { return null; }
    public static Object loadTypeShowStats() { return null; }
    public static void saveEntry(Map.Entry arg0) { }
    public static void saveEntryAsync(Map.Entry arg0) { }
}
