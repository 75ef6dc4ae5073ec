/*
 * Pooled wrapper around another InputStream that turns an IOException from read or skip into a
 * stored exception plus a sentinel return value. obtain takes an instance from a shared queue, or
 * makes one, and binds the stream; release unbinds it and puts it back. Callers must check
 * getException after reading, since -1 can then mean either end of stream or failure.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.io.InputStream;
import java.util.Queue;

@Deprecated
public class RecyclableInputStream extends InputStream {
    /**
     * Every access to POOL here happens inside synchronized (POOL).
     */
    public static final Queue<RecyclableInputStream> POOL = ListUtil.createQueue(0);
    public InputStream wrapped;
    public IOException exception;

    @NonNull
    public static RecyclableInputStream obtain(@NonNull InputStream wrapped) {
        RecyclableInputStream is;
        synchronized (POOL) {
            is = POOL.poll();
        }
        if (is == null) {
            is = new RecyclableInputStream();
        }
        // Binding happens outside the lock because the polled instance is no longer in the shared
        // queue.
        is.setInputStream(wrapped);
        return is;
    }

    public static void clearPool() {
        synchronized (POOL) {
            while (!POOL.isEmpty()) {
                POOL.remove();
            }
        }
    }

    /**
     * Does not close the wrapped stream, so the caller must close it first if needed. After
     * release, reads throw NullPointerException until obtain binds a new stream.
     */
    public void release() {
        exception = null;
        wrapped = null;
        synchronized (POOL) {
            POOL.offer(this);
        }
    }

    /**
     * available, close, mark and reset still throw IOException directly; only the read and skip
     * methods store it.
     */
    @Override public int available() throws IOException {
        return wrapped.available();
    }

    @Override public void close() throws IOException {
        wrapped.close();
    }

    @Override public void mark(int readlimit) {
        wrapped.mark(readlimit);
    }

    @Override public boolean markSupported() {
        return wrapped.markSupported();
    }

    @Override public int read(byte[] buffer) {
        try {
            return wrapped.read(buffer);
        } catch (IOException e) {
            exception = e;
            // Returns -1 on failure, so the error looks like end of stream unless getException is
            // checked.
            return -1;
        }
    }

    @Override public synchronized void reset() throws IOException {
        wrapped.reset();
    }

    @Override public long skip(long n) {
        try {
            return wrapped.skip(n);
        } catch (IOException e) {
            exception = e;
            // A failure reports zero bytes skipped.
            return 0;
        }
    }

    @Override public int read(byte[] buffer, int offset, int length) {
        try {
            return wrapped.read(buffer, offset, length);
        } catch (IOException e) {
            exception = e;
            return -1;
        }
    }

    @Override public int read() {
        try {
            return wrapped.read();
        } catch (IOException e) {
            exception = e;
            return -1;
        }
    }

    public void setInputStream(@NonNull InputStream wrapped) {
        this.wrapped = wrapped;
    }

    @Nullable public IOException getException() {
        return exception;
    }

}
