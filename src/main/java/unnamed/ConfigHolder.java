package unnamed;

public class ConfigHolder {

    public static Object get() { return null; }
    public static Object getInstance() { return null; }
}
