package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class ChunkOffsetReader extends BoxParser.SectionHeader {
   public ChunkOffsetReader(BufferSource source, BoxParser.EntryHeader header, int position) throws IOException {
      ByteBuffer data = ByteBuffer.allocate(8);
      data.order(header.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
      // the value sits 44 bytes into the entry at the given position
      long read = source.read(data, header.baseOffset + position * header.entrySize + 44L);
      this.offset = read;
   }
}
