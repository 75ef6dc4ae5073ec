package unnamed;

/**
 * Key and iv of the body encryption (StringCrypto). They are kept hidden.
 */
public final class CryptoKeys {

    public static final String key = StringDecoder.decode("", "");

    private CryptoKeys() {
    }
}
