/*
 * Computes MD5 digests of text or file content and renders each as 32 lower-case hex characters
 * through toHex.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 digests as lower-case hex text.
 */
public final class Md5Utils {
    private static final char[] HEX = "0123456789abcdef".toCharArray();

    private Md5Utils() {
    }

    static String toHex(byte[] bytes) {
        char[] out = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            // The shift sign-extends negative bytes, so the mask keeps only the high nibble: byte
            // 0xA7 gives 'a' here and '7' on the next line.
            out[i * 2] = HEX[(bytes[i] >> 4) & 0xF];
            out[i * 2 + 1] = HEX[bytes[i] & 0xF];
        }
        return new String(out);
    }

    /**
     * Each call gets a fresh digest, so calls on different threads share no digest state.
     */
    private static MessageDigest md5Digest() {
        try {
            return MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this branch is not expected to run.
            throw new IllegalStateException(e);
        }
    }

    /** MD5 of the text's UTF-8 bytes; empty for null. */
    public static String md5(String text) {
        if (text == null) {
            return "";
        }
        return toHex(md5Digest().digest(text.getBytes(StandardCharsets.UTF_8)));
    }

    /** MD5 of a file's content; null when it cannot be read. */
    public static String md5(File file) {
        // A missing path or a directory gives null, the same as a read error.
        if (file == null || !file.isFile()) {
            return null;
        }
        MessageDigest digest = md5Digest();
        try (InputStream in = new FileInputStream(file)) {
            // Reads the file in 8 KB chunks, so its whole content is not held in memory at once.
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                digest.update(buffer, 0, n);
            }
        } catch (IOException e) {
            return null;
        }
        return toHex(digest.digest());
    }
}
