package unnamed;

public class AdInitializer {

    public static Object getInstance() { return null; }
}
