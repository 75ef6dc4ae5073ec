package unnamed;

public class PresetConfigManager {

    public static Object getInstance() { return null; }
}
