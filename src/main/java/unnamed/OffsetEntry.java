/*
 * Reads one 16-byte table entry as two longs, tag then value, in the byte order given by the
 * header.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class OffsetEntry  extends BoxParser.Entry {

    public OffsetEntry(BufferSource cacheSDK, BoxParser.EntryHeader header, long sampleOffset, int track)
            throws IOException {
        super();
        ByteBuffer buffer = ByteBuffer.allocate(8);
        buffer.order(header.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        // Entry number track starts at sampleOffset + track * 16: track 2 at offset 100 puts the
        // tag at 132 and the value at 140.
        tag = cacheSDK.readLong(buffer, sampleOffset + track * 16);
        value = cacheSDK.readLong(buffer, sampleOffset + track*16+8);
    }
}
