package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Reads the file offset of a section from a 32-bit section header.
 */
public class SectionReader extends BoxParser.SectionHeader {
    public SectionReader(BufferSource reader, BoxParser.EntryHeader header, int index) throws IOException {
        ByteBuffer buffer = ByteBuffer.allocate(4);
        buffer.order(header.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        this.offset = reader.readWord(buffer, header.sectionHeaderOffset + (long) index * header.sectionHeaderEntrySize + 0x10);
    }
}
