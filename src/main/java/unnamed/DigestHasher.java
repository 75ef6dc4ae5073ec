/*
 * Hashes the secret, the salt and the current time in milliseconds, joined as one string, with
 * SHA-256. The callback receives both the digest and the exact timestamp that went into it.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public abstract class DigestHasher {

    public interface DigestCallback {
        void onDigest(long timestamp, byte[] digest);
    }

    public static void computeDigest(String secret, String salt, DigestCallback callback) throws NoSuchAlgorithmException {
        MessageDigest md = MessageDigest.getInstance("SHA-256");

        long timestamp = System.currentTimeMillis();
        // The timestamp is appended in decimal, so secret "k", salt "s" and time 1000 hash the
        // UTF-8 bytes of "ks1000".
        String combined = secret + salt + timestamp;

        try {
            byte[] digest = md.digest(combined.getBytes("UTF-8"));
            // With a null callback the digest is still computed, then discarded.
            if (callback != null) {
                callback.onDigest(timestamp, digest);
            }
        } catch (UnsupportedEncodingException e) {
            AnalyticsSdk.logError("Generator", "getHmac(): UnsupportedEncodingException: Exception when writing the log file.");
        }
    }

}
