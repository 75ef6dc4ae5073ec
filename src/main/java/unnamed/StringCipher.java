package unnamed;

/**
 * Holder of hidden strings. The strings stay hidden: decode and decrypt hand back the text they are given, undecoded.
 */
public final class StringCipher {
    private StringCipher() {
    }

    public static String decode(String text, String key) {
        return text;
    }

    public static String decrypt(String text, String key) {
        return text;
    }
}
