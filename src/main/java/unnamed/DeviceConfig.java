package unnamed;

public final class DeviceConfig {

    public static Object getDefaultStorage() { return null; }
}
