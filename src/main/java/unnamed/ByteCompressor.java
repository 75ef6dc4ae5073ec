/*
 * Compresses and expands byte arrays in GZIP form; any IOException gives a null result, and so
 * does a null input.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * GZIP compression of byte arrays.
 */
public final class ByteCompressor {
    private ByteCompressor() {
    }

    /** GZIP of the bytes at a deflate level (0-9); null when it fails. */
    public static byte[] compress(byte[] data, int level) {
        if (data == null) {
            return null;
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // The try block closes the stream before toByteArray runs, which writes the GZIP trailer;
        // reading the bytes inside the block would lose it.
        try (OutputStream out = new LeveledGzipStream(bytes, level)) {
            out.write(data);
        } catch (IOException e) {
            return null;
        }
        return bytes.toByteArray();
    }

    /** The bytes a GZIP holds; null when they are not GZIP. */
    public static byte[] decompress(byte[] data) {
        if (data == null) {
            return null;
        }
        try (GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(data))) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            // Reads in 4096-byte chunks until the stream ends, so output of any size is gathered.
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } catch (IOException e) {
            return null;
        }
    }

    private static final class LeveledGzipStream extends GZIPOutputStream {
        LeveledGzipStream(OutputStream out, int level) throws IOException {
            super(out);
            // The level is clamped to 0..9, so 12 becomes 9 and -3 becomes 0; def is the deflater
            // inherited from DeflaterOutputStream.
            def.setLevel(Math.max(0, Math.min(9, level)));
        }
    }
}
