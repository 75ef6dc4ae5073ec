/*
 * Reads fixed-width integers from a file channel at absolute offsets, decoding each one from
 * position 0 of the caller's buffer after fill loads it.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

/**
 * Reads fixed-size values from a file at given offsets; the byte order is that of the buffer passed in.
 */
public class BufferSource {
    public final FileChannel channel;

    public BufferSource(FileChannel channel) {
        this.channel = channel;
    }

    public long read(ByteBuffer buffer, long offset) throws IOException {
        return readLong(buffer, offset);
    }

    public long readLong(ByteBuffer buffer, long offset) throws IOException {
        fill(buffer, offset, 8);
        return buffer.getLong();
    }

    public long readWord(ByteBuffer buffer, long offset) throws IOException {
        fill(buffer, offset, 4);
        // Masking makes the value unsigned: the bytes FF FF FF FF give 4294967295, not -1.
        return buffer.getInt() & 0xFFFFFFFFL;
    }

    public int readHalf(ByteBuffer buffer, long offset) throws IOException {
        fill(buffer, offset, 2);
        return buffer.getShort() & 0xFFFF;
    }

    /**
     * The buffer needs a capacity of at least length. Positional reads leave the channel's own
     * position untouched, and a short read is retried until all the bytes arrive or end of file
     * raises EOFException.
     */
    public void fill(ByteBuffer buffer, long offset, int length) throws IOException {
        buffer.position(0);
        buffer.limit(length);
        long read = 0;
        while (read < length) {
            int count = this.channel.read(buffer, offset + read);
            if (count == -1) {
                throw new EOFException();
            }
            read += count;
        }
        buffer.position(0);
    }
}
