/*
 * Caps how many bytes can be read or skipped after mark. mark sets remaining to the read limit,
 * and each read or skip subtracts what it consumed. Once remaining reaches 0, reads return -1 and
 * skip returns 0. reset puts back the UNLIMITED sentinel, which lifts the cap.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class LimitedInputStream extends FilterInputStream {
    public static final int LIMIT_REACHED = -1;

    /**
     * While remaining holds this sentinel, consume leaves it untouched and clampToLimit passes
     * requests through.
     */
    public static final int UNLIMITED = Integer.MIN_VALUE;

    public int remaining = UNLIMITED;

    public LimitedInputStream(@NonNull InputStream in) {
        super(in);
    }

    /**
     * Decrement the remaining bytes count as bytes are read from or skipped in the stream.
     *
     * @param bytesRead number of bytes to remove from the {@code remaining} count.
     */
    public final void consume(long bytesRead) {
        // The -1 check keeps an end-of-stream result from adding one back to remaining.
        if (remaining != UNLIMITED && bytesRead != -1) {
            remaining -= bytesRead;
        }
    }

    @Override
    public int available() throws IOException {
        return remaining == UNLIMITED ? super.available() : Math.min(remaining, super.available());
    }

    @Override
    public synchronized void mark(int readlimit) {
        super.mark(readlimit);
        // mark(0) leaves no budget, so the very next read already reports the limit.
        remaining = readlimit;
    }

    @Override
    public int read() throws IOException {
        if (clampToLimit(1) == LIMIT_REACHED) {
            return -1;
        }
        int read = super.read();
        consume(1);
        return read;
    }

    @Override
    public synchronized void reset() throws IOException {
        super.reset();
        remaining = UNLIMITED;
    }

    @Override
    public long skip(long byteCount) throws IOException {
        byteCount = clampToLimit(byteCount);
        if (byteCount == LIMIT_REACHED) {
            return 0;
        }
        long skipped = super.skip(byteCount);
        consume(skipped);
        return skipped;
    }

    @Override
    public int read(@NonNull byte[] buffer, int byteOffset, int byteCount) throws IOException {
        // After mark(100) and 60 bytes read, remaining is 40, so a 64-byte request is cut to 40
        // and the read after it returns -1.
        int clamped = (int) clampToLimit(byteCount);
        if (clamped == -1) {
            return -1;
        }
        int read = super.read(buffer, byteOffset, clamped);
        consume(read);
        return read;
    }

    public final long clampToLimit(long byteCount) {
        if (remaining == 0) {
            return LIMIT_REACHED;
        }
        // A request larger than the budget is shrunk to the budget rather than refused, so partial
        // reads still succeed.
        if (remaining != UNLIMITED && byteCount > remaining) {
            return remaining;
        }
        return byteCount;
    }
}
