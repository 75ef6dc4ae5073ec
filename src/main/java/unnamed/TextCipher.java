package unnamed;

/**
 * Encrypts text to bytes and back with a key.
 */
public interface TextCipher {
    byte[] encrypt(String plainText, byte[] keyBytes);

    String decrypt(byte[] encodeBytes, byte[] keyBytes);

    boolean isValid(String value);
}
