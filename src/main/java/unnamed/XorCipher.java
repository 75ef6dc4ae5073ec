/*
 * Implements TextCipher with a repeating-key XOR, which is its own inverse, so encrypt and decrypt
 * share one routine.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

/**
 * An XOR-based {@link TextCipher} implementation
 */
public final class XorCipher implements TextCipher {

    /**
     * Overwrites bytes in place and returns the same array, cycling through the key: bytes {1,2,3}
     * with key {5,6} become {4,4,6}. An empty key with non-empty bytes throws
     * ArrayIndexOutOfBoundsException.
     */
    public static byte[] xor(byte[] bytes, byte[] key) {
        int i = 0, k = 0, size = bytes.length, keySize = key.length;

        for (; i < size; i++, k++) {
            if (k >= keySize) k = 0;
            bytes[i] ^= key[k];
        }

        return bytes;
    }

    @Override
    public byte[] encrypt(String plainText, byte[] keyBytes) {
        // getBytes yields a new array, so the in-place XOR touches no data held by the caller.
        return xor(plainText.getBytes(StandardCharsets.UTF_8), keyBytes);
    }

    @Override
    public String decrypt(byte[] encodeBytes, byte[] keyBytes) {
        // The caller's array is overwritten by xor before decoding, so afterwards it holds the
        // plain bytes.
        return new String(xor(encodeBytes, keyBytes), StandardCharsets.UTF_8);
    }

    @Override
    public boolean isValid(String value) {
        // Accepts every string, null included.
        return true;
    }
}
