/*
 * Encrypts and decrypts strings with a javax.crypto Cipher that is built on every call from the
 * caller's key, iv, transformation and charset. Both directions share cipher() and charset(). Any
 * exception is logged and the input is returned as it was. A single lazily created instance is
 * shared by all callers.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Symmetric (AES) encryption of the request and response bodies of the "encrypted" posts.
 * The text is ciphered with the key and iv given by the caller and carried as Base64.
 * Without a usable key (e.g. the key strings are blank) the text passes unchanged.
 */
public final class StringCrypto {

    private static final String TAG = "StringCrypto";
    private static final String DEFAULT_TRANSFORMATION = "AES/CBC/PKCS5Padding";
    private static final String ALGORITHM = "AES";

    /**
     * volatile, so the double-checked creation in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile StringCrypto instance;

    private StringCrypto() {
    }

    public static StringCrypto getInstance() {
        if (instance == null) {
            synchronized (StringCrypto.class) {
                if (instance == null) {
                    instance = new StringCrypto();
                }
            }
        }
        return instance;
    }

    public String encrypt(String src, String key, String iv, String transformation, String charsetName) {
        if (src == null) {
            return null;
        }
        Charset charset = charset(charsetName);
        try {
            Cipher cipher = cipher(Cipher.ENCRYPT_MODE, key, iv, transformation, charset);
            if (cipher == null) {
                return src;
            }
            // The plain text is encoded in the chosen charset before ciphering; the cipher bytes
            // go out as single-line Base64 (NO_WRAP).
            byte[] out = cipher.doFinal(src.getBytes(charset));
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (Exception e) {
            Log.e(TAG, "encrypt failed", e);
            return src;
        }
    }

    public String decrypt(String src, String key, String iv, String transformation, String charsetName) {
        if (src == null) {
            return null;
        }
        Charset charset = charset(charsetName);
        try {
            Cipher cipher = cipher(Cipher.DECRYPT_MODE, key, iv, transformation, charset);
            if (cipher == null) {
                return src;
            }
            // The input must be in the Base64 form that encrypt produces; bad Base64 or a wrong
            // key throws, lands in the catch and returns src.
            byte[] out = cipher.doFinal(Base64.decode(src, Base64.NO_WRAP));
            return new String(out, charset);
        } catch (Exception e) {
            Log.e(TAG, "decrypt failed", e);
            return src;
        }
    }

    private static Cipher cipher(int mode, String key, String iv, String transformation, Charset charset)
            throws Exception {
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        byte[] keyBytes = key.getBytes(charset);
        // AES accepts only 16-, 24- or 32-byte keys, and the length is counted in encoded bytes.
        // So 16 ASCII characters pass, while 16 characters that take two bytes each in UTF-8 give
        // 32 bytes. Any other length returns null, and the text then passes through unchanged.
        if (keyBytes.length != 16 && keyBytes.length != 24 && keyBytes.length != 32) {
            return null;
        }
        String t = TextUtils.isEmpty(transformation) ? DEFAULT_TRANSFORMATION : transformation;
        Cipher cipher = Cipher.getInstance(t);
        SecretKeySpec spec = new SecretKeySpec(keyBytes, ALGORITHM);
        // ECB takes no IV; every other mode, CBC by default, gets one.
        if (t.contains("/ECB/")) {
            cipher.init(mode, spec);
        } else {
            // With no iv given, the key bytes serve as the IV. The IV is cut or zero-padded to 16
            // bytes: a 24-byte key used as IV keeps its first 16 bytes, and a 5-byte iv is
            // followed by 11 zero bytes.
            byte[] ivBytes = TextUtils.isEmpty(iv) ? keyBytes : iv.getBytes(charset);
            byte[] iv16 = new byte[16];
            System.arraycopy(ivBytes, 0, iv16, 0, Math.min(16, ivBytes.length));
            cipher.init(mode, spec, new IvParameterSpec(iv16));
        }
        return cipher;
    }

    private static Charset charset(String name) {
        try {
            // A blank or unknown charset name falls back to UTF-8.
            return TextUtils.isEmpty(name) ? StandardCharsets.UTF_8 : Charset.forName(name);
        } catch (Exception e) {
            return StandardCharsets.UTF_8;
        }
    }
}
