package unnamed;

public class AdGlobalConfig {

    public static Object getInstance() { return null; }
}
