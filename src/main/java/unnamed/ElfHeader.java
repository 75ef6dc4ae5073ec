/*
 * Reads the fields of a 32-bit ELF file header through a BufferSource, in the byte order chosen by
 * the caller. It then hands out section, segment and chunk readers that share the same source and
 * this header.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class ElfHeader extends BoxParser.EntryHeader {
    public final BufferSource reader;

    // Reads the header fields from their fixed offsets in a 32-bit ELF header.
    public ElfHeader(boolean bigEndian, BufferSource source) throws IOException {
        this.bigEndian = bigEndian;
        reader = source;
        // Four bytes fit the largest field read here, a 32-bit word. The same buffer is reused for
        // each read, including the 2-byte halves.
        ByteBuffer buffer = ByteBuffer.allocate(4);
        buffer.order(bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        // These fields are assigned here but not declared in this class, so they come from
        // BoxParser.EntryHeader.
        this.type = source.readHalf(buffer, 0x10L);
        this.programHeaderOffset = source.readWord(buffer, 0x1cL);
        this.sectionHeaderOffset = source.readWord(buffer, 0x20L);
        this.programHeaderEntrySize = source.readHalf(buffer, 0x2aL);
        this.programHeaderCount = source.readHalf(buffer, 0x2cL);
        this.sectionHeaderEntrySize = source.readHalf(buffer, 0x2eL);
        this.sectionHeaderCount = source.readHalf(buffer, 0x30L);
        this.sectionNameTableIndex = source.readHalf(buffer, 0x32L);
    }

    @Override
    public BoxParser.SectionHeader getSectionHeader(int id) throws IOException {
        // Each call builds a new reader for the given section index over the shared source.
        return new SectionReader(reader, this, id);
    }


    @Override
    public BoxParser.Entry getEntry(long offset, int index) throws IOException {
        return new SegmentDataReader(reader, this, offset, index);
    }


    @Override
    public BoxParser.ChunkReader getChunkReader(long offset) throws IOException {
        return new ChunkDataReader(reader, this, offset);
    }
}
