package unnamed;

public class DeviceStats {

    public static Object getInstance() { return null; }
}
