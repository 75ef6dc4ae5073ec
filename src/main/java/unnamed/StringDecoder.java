package unnamed;

/**
 * Holder of the code's hidden strings. The strings stay hidden: every form hands back the text it is given, undecoded.
 */
public final class StringDecoder {
    private StringDecoder() {
    }

    public static String decode(String text, String key) {
        return text;
    }

    public static String VrWC(String text, String key) {
        return text;
    }

    public static String getCodeMap(String text, String key) {
        return text;
    }

    public static String decrypt(String text, String key) {
        return text;
    }

    public static String xorString(String text, String key) {
        return text;
    }

    public static String decodeText(String text, String key) {
        return text;
    }

    public static String decodeStrings(String text, String key) {
        return text;
    }
}
