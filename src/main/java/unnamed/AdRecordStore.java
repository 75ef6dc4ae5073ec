package unnamed;

public final class AdRecordStore {
}
