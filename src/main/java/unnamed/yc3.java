package unnamed;

/**
 * Holder of hidden strings. The strings stay hidden: VrWC hands back the text it is given, undecoded.
 */
public final class yc3 {
    private yc3() {
    }

    public static String VrWC(String text, String key) {
        return text;
    }
}
