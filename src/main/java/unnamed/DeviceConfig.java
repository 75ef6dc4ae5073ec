/*
 * Shares one Storage instance whose getOaid reads a single string from AppPrefs.INSTANCE under a
 * decoded key, giving "" as the second argument.
 */
package unnamed;

/**
 * 设备标识的存储：广告 SDK 初始化时读取保存的设备标识。
 */
public final class DeviceConfig {

    private static final Storage STORAGE = new Storage();

    public static Storage getDefaultStorage() { return STORAGE; }

    /** 保存在应用设置里的设备标识 */
    public static final class Storage {
        public String getOaid() {
            return AppPrefs.INSTANCE.getString(StringDecoder.decode("", ""), "");
        }
    }
}
