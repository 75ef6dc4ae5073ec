package unnamed;

public final class ExitAdManager {
}
