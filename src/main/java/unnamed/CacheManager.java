package unnamed;

public class CacheManager {

    public static Object getInstance() { return null; }
}
