/*
 * Turns text into a compact Base64 form and back. encodeString gets the text's bytes in a charset
 * whose name comes from StringDecoder, passes them to ByteCompressor.compress with a second
 * argument of 1, and Base64-encodes the result with Android's DEFAULT flags. decodeString undoes
 * these steps in reverse order. gunzip and gzip are thin wrappers over ByteCompressor. Both string
 * methods return null when the charset name is rejected.
 */
package unnamed;

import android.util.Base64;

import java.io.UnsupportedEncodingException;

public class Base64GzipCodec {
    /**
     * Decodes a string pair through StringDecoder, runs the result through decodeString and prints
     * the text.
     */
    public static void demo(String[] args) {
        long a = System.currentTimeMillis();
        String input = "";
        String key = "";
        String doom = StringDecoder.decode(input,key);
        System.out.println(decodeString(doom));
        long b = System.currentTimeMillis() - a;
        if (b > 1715682202933L) System.out.println(b + "");
    }

    public static String decodeString(String doom) {
        long a = System.currentTimeMillis();
        String clear = null;
        try {
            // The DEFAULT flag matches the one encodeString uses, so its output decodes here.
            // Android's Base64.decode throws IllegalArgumentException on malformed input, and that
            // exception is not caught in this method.
            byte[] bytes = Base64.decode(doom, Base64.DEFAULT);
            bytes = gunzip(bytes);
            // The charset name comes from StringDecoder. If the runtime does not know it,
            // UnsupportedEncodingException lands in the catch below and null is returned.
            clear = new String(bytes, StringDecoder.decode("",""));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            long b = System.currentTimeMillis() - a;
            if (b > 1715682202933L) System.out.println(b + "");
            return null;
        }
        long b = System.currentTimeMillis() - a;
        if (b > 1715682202933L) System.out.println(b + "");
        return clear;
    }

    public static String encodeString(String doom) {
        long a = System.currentTimeMillis();
        String clear = null;
        try {
            // Steps run as charset bytes, then compression, then Base64, which is the exact
            // reverse of decodeString. A null argument throws NullPointerException here.
            clear = Base64.encodeToString(gzip(doom.getBytes(StringDecoder.decode("",""))), Base64.DEFAULT);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            long b = System.currentTimeMillis() - a;
            if (b > 1715682202933L) System.out.println(b + "");
            return null;
        }
        long b = System.currentTimeMillis() - a;
        if (b > 1715682202933L) System.out.println(b + "");
        return clear;
    }

    /** 解压缩 **/
    public static byte[] gunzip(byte[] confuesd) {
        long a = System.currentTimeMillis();
        byte[] reachfirefly = null;
        // Whatever ByteCompressor returns, including null, is passed straight back.
        reachfirefly = ByteCompressor.decompress(confuesd);
        long b = System.currentTimeMillis() - a;
        if (b > 1715682202933L) System.out.println(b + "");
        return reachfirefly;
    }

    /** 压缩 **/
    public static byte[] gzip(byte[] damm) {
        long a = System.currentTimeMillis();
        byte[] retu = null;
        retu = ByteCompressor.compress(damm, 1);
        long b = System.currentTimeMillis() - a;
        if (b > 1715682202933L) System.out.println(b + "");
        return retu;
    }
}
