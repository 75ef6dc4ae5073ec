/*
 * Fills a BoxParser.Entry from one fixed-size table entry. The entry is found from the header's
 * entry size, and its fields are read as 4-byte words through one shared buffer in the byte order
 * the header gives.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Reads one 32-bit program header entry: type, file offset, virtual address and size in memory.
 */
public class SegmentDataReader extends BoxParser.Entry {
    public SegmentDataReader(BufferSource reader, BoxParser.EntryHeader header, long offset, int index) throws IOException {
        ByteBuffer buffer = ByteBuffer.allocate(4);
        buffer.order(header.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        // Entries lie back to back. With index 3 and an entry size of 32, the entry starts at
        // offset + 96, and the long cast keeps the product from overflowing int.
        long base = offset + (long) index * header.programHeaderEntrySize;
        this.type = reader.readWord(buffer, base);
        this.offset = reader.readWord(buffer, base + 0x4);
        this.vaddr = reader.readWord(buffer, base + 0x8);
        // The word at 0x10 is skipped, and the memory size is taken from 0x14.
        this.memsz = reader.readWord(buffer, base + 0x14);
    }
}
