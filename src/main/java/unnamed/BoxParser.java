/*
 * Abstract holders for binary-file parsing state, with public fields filled by subclasses;
 * EntryHeader also fixes how to fetch a section header by id, an entry at an offset and index, and
 * a chunk reader at an offset, each of which may throw IOException.
 */
package unnamed;

import java.io.IOException;

/**
 * The parts of an ELF file: its header, section headers, program header entries and dynamic-section chunks.
 */
public final class BoxParser {
    /**
     * Never instantiated; the class only groups the nested types.
     */
    private BoxParser() {
    }

    public abstract static class EntryHeader {
        public boolean bigEndian;
        public int type;
        public long programHeaderOffset;
        public long sectionHeaderOffset;
        public int programHeaderEntrySize;
        public int programHeaderCount;
        public int sectionHeaderEntrySize;
        public int sectionHeaderCount;
        public int sectionNameTableIndex;
        public long baseOffset;
        public int entrySize;

        public abstract SectionHeader getSectionHeader(int id) throws IOException;

        public abstract Entry getEntry(long offset, int index) throws IOException;

        public abstract ChunkReader getChunkReader(long offset) throws IOException;
    }

    public abstract static class SectionHeader {
        public long offset;
    }

    public abstract static class Entry {
        public long type;
        public long offset;
        public long vaddr;
        public long memsz;
        public long tag;
        public long value;
    }

    public abstract static class ChunkReader {
        public long tag;
        public long value;
    }
}
