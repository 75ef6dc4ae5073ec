/*
 * Turns message digests into hex strings. fileHash maps the whole file read-only, digests it and
 * formats the result with BigInteger. hash digests a string's bytes and encodes them byte by byte
 * through bytesToHex, byteToHex and the 16-entry digits table. Both print the stack trace and
 * return null on any exception.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;

public class HashUtils {
	public static final String[] digits = {
			StringDecoder.decode("", ""),
			StringDecoder.decode("", ""),
			StringDecoder.decode("", ""),
			StringDecoder.decode("", ""),
			StringDecoder.decode("", ""),
			StringDecoder.decode("", ""),
			StringDecoder.decode("", ""),
			StringDecoder.decode("", ""),
			StringDecoder.decode("", ""),
			StringDecoder.decode("", ""),
			StringDecoder.decode("", ""),
			StringDecoder.decode("", ""),
			StringDecoder.decode("", ""),
			StringDecoder.decode("", ""),
			StringDecoder.decode("", ""),
			StringDecoder.decode("", "") };

	/**
	 * 计算文件的摘要，以十六进制字符串返回
	 */
	public static String fileHash(java.io.File file) {
		FileInputStream in = null;
		String hash = null;
		try {
			in = new FileInputStream(file);
			// The mapping size is file.length(), so an empty file maps zero bytes and yields the
			// digest of empty input.
			MappedByteBuffer byteBuffer = in.getChannel().map(FileChannel.MapMode.READ_ONLY, 0, file.length());
			MessageDigest messageDigest = MessageDigest.getInstance(StringDecoder.decode("", ""));
			messageDigest.update(byteBuffer);
			// Signum 1 reads the digest as a positive number. toString(16) drops leading zeros, so
			// this hex can be shorter than two characters per byte, unlike bytesToHex.
			BigInteger bi = new BigInteger(1, messageDigest.digest());
			hash = bi.toString(16);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return hash;
	}

	public static String byteToHex(final byte b) {
		// Shifts a signed byte into 0..255. For example, b = -1 gives n = 255, so d1 = 15 and d2 =
		// 15.
		int n = b;
		if (n < 0) {
			n = 256 + n;
		}
		// With n in 0..255, both d1 and d2 fall in 0..15 and index the 16 entries of digits.
		int d1 = n / 16;
		int d2 = n % 16;
		return digits[d1] + digits[d2];
	}


	public static String hash(final String src) {
		String hash=null;
		try {
			// A null src throws here, the catch handles it and the method returns null.
			hash = new String(src);
			MessageDigest messageDigest =MessageDigest.getInstance(StringDecoder.decode("", ""));
			// getBytes() uses the platform default charset, so non-ASCII input can hash
			// differently across platforms.
			hash = bytesToHex(messageDigest.digest(hash.getBytes()));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return hash;
	}

	public static String bytesToHex(byte[] bytes) {
		StringBuffer hexStr = new StringBuffer();
		// 把数组每一字节换成16进制后连成字符串
		for (int i = 0; i < bytes.length; i++) {
			hexStr.append(byteToHex(bytes[i]));
		}
		return hexStr.toString();
	}


}
