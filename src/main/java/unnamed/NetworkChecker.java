package unnamed;

public final class NetworkChecker {

    public boolean isManufacturerIgnoreCase() { return false; }
}
