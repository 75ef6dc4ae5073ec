package unnamed;

/**
 * Holder of hidden strings. The strings stay hidden: decode hands back the text it is given, undecoded.
 */
public final class EncodedSymbols {
    private EncodedSymbols() {
    }

    public static String decode(String text, String key) {
        return text;
    }
}
