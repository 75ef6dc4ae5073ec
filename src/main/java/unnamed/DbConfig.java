package unnamed;

/**
 * Settings of the offline record database (OfflineDatabase): file name and schema version.
 */
public final class DbConfig {

    public final String name;
    public final int version;

    public DbConfig(String name, int version) {
        this.name = name;
        this.version = version;
    }

    public static DbConfig create() {
        return new DbConfig("offline_records.db", 1);
    }
}
