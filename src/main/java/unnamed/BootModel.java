package unnamed;

public final class BootModel {

    public static Object getApplication() { return null; }
    public static boolean isAgreed() { return false; }
}
