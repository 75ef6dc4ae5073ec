/*
 * Copies one stream into another in fixed-size chunks and reports progress to an optional
 * listener, which may cancel the copy. Neither stream is closed by the copy. drainAndClose and
 * closeQuietly discard input and swallow errors during cleanup.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class StreamCopier {

    public interface ProgressListener {

        boolean onBytesCopied(int current, int total);
    }

    public static final int DEFAULT_ESTIMATED_SIZE = 500 * 1024;
    public static final int BUFFER_SIZE = 32 * 1024;
    public static final int PERCENT_THRESHOLD = 75;

    public static boolean shouldAbort(ProgressListener progressListener, int current, int total) {
        // The listener can cancel only below 75 percent, and a null listener never cancels.
        // Example with the 512,000-byte estimate and 32 KiB reads: a refusal after 11 reads
        // (360,448 bytes, 70%) aborts the copy, while after 12 reads (393,216 bytes, 76%) it is
        // ignored.
        return progressListener != null && !progressListener.onBytesCopied(current, total) && current * 100 / total < PERCENT_THRESHOLD;
    }

    public static boolean copy(InputStream src, OutputStream dst, ProgressListener progressListener) throws IOException {
        return copyWithBufferSize(src, dst, progressListener, BUFFER_SIZE);
    }

    public static boolean copyWithBufferSize(InputStream src, OutputStream dst, ProgressListener progressListener, int bufferSize) throws IOException {
        int total = src.available();
        if (total <= 0) {
            // The stream does not report its size, so an estimate is used.
            total = DEFAULT_ESTIMATED_SIZE;
        }

        byte[] buf = new byte[bufferSize];
        int current = 0;

        // Checked once before any read, so the listener can cancel a copy that has not yet written
        // anything.
        if (shouldAbort(progressListener, current, total)) {
            return false;
        }

        int bytesRead;
        while ((bytesRead = src.read(buf, 0, buf.length)) != -1) {
            dst.write(buf, 0, bytesRead);
            current += bytesRead;
            if (shouldAbort(progressListener, current, total)) {
                return false;
            }
        }
        dst.flush();
        // Returns false when cancelled; dst has then received some bytes but has not been flushed
        // here.
        return true;
    }

    public static void drainAndClose(InputStream inputStream) {
        byte[] b = new byte[BUFFER_SIZE];
        try {
            // Reads to end of stream and discards the data. An IOException ends the drain early,
            // and the stream is still closed.
            while (inputStream.read(b, 0, b.length) != -1) {
                // Do nothing, discard data.
            }
        } catch (IOException e) {
            // Ignore.
        } finally {
            closeQuietly(inputStream);
        }
    }

    public static void closeQuietly(Closeable res) {
        try {
            if (res != null) {
                // A null argument is ignored, and any exception from close is swallowed.
                res.close();
            }
        } catch (Exception e) {
            // ignore
        }
    }
}
