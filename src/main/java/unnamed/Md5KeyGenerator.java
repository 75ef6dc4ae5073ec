/*
 * Turns an input string into a file name by hashing its bytes with MD5 and writing the digest as a
 * non-negative base-36 number.
 */
package unnamed;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator;

public class Md5KeyGenerator implements FileNameGenerator {

    public static final String ALGORITHM = "MD5";
    public static final int RADIX = 36;

    @Override
    public String generate(String input) {
        // getBytes uses the platform default charset, so non-ASCII input may hash differently
        // across charsets.
        byte[] bytes = input.getBytes();
        byte[] digest = digest(bytes);
        // BigInteger reads the digest as two's complement, so abs removes a possible sign, and
        // leading zero digits are dropped, giving names of varying length.
        return new BigInteger(digest)
                .abs()
                .toString(RADIX);
    }

    public final byte[] digest(byte[] data) {
        try {
            MessageDigest md = MessageDigest.getInstance(ALGORITHM);
            md.update(data);
            return md.digest();
        } catch (NoSuchAlgorithmException e) {
            ExceptionLogger.log(e);
            // When MD5 is unavailable, the error is logged and null is returned.
            return null;
        }
    }

}
