package unnamed;

/**
 * A sub-config's switch and the time it was set.
 */
public class SyncState {
    public boolean enabled;
    public long timestamp;

    public SyncState() {
    }
}
