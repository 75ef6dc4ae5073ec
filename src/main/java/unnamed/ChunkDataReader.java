/*
 * Reads two consecutive 4-byte words at an offset, the tag first and then the value, in the byte
 * order the entry header gives.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Reads one 32-bit dynamic-section entry: its tag and value.
 */
public class ChunkDataReader extends BoxParser.ChunkReader {
    public ChunkDataReader(BufferSource reader, BoxParser.EntryHeader header, long offset) throws IOException {
        ByteBuffer buffer = ByteBuffer.allocate(4);
        // Both reads share this buffer, so the byte order set here applies to each.
        buffer.order(header.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        this.tag = reader.readWord(buffer, offset);
        this.value = reader.readWord(buffer, offset + 0x4);
    }
}
