package unnamed;

public final class AdResult {

    public static class AdResultData {
    }

    public static Object build(int arg0, String arg1, int arg2, double arg3, String arg4) { return null; }
}
