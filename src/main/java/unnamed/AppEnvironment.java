package unnamed;

/**
 * The build environment as the SDK registrars ask for it.
 */
public final class AppEnvironment {

    private AppEnvironment() {
    }

    public static boolean isDebug() {
        return AppChannel.isDebugMode();
    }
}
