package unnamed;

public class ConfigHelper {

    public static Object getInstance() { return null; }
}
