/*
 * Locates and parses the APK Signing Block of an APK read through a FileChannel. findSigningBlock
 * first scans the file tail for the ZIP End of Central Directory record and takes the central
 * directory offset from it. It then reads the 24-byte footer just before that offset and, from the
 * size the footer holds, the whole block. parseIdValues splits that block into id-value entries.
 * All reads are positional, so the channel's own position is never moved, and multi-byte values
 * are read little-endian.
 */
package unnamed;

import com.meituan.android.walle.SignatureNotFoundException;

import java.io.IOException;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Reads the APK Signing Block (the block before the ZIP central directory that holds the v2 signature and the
 * id-value pairs, e.g. a channel written after signing).
 */
public final class ApkUtil {
    /**
     * The End of Central Directory record is 22 bytes without its comment. It holds the central
     * directory offset at byte 16 and a 16-bit comment length at byte 20, which caps the comment
     * at 65535 bytes.
     */
    private static final int EOCD_MIN_SIZE = 22;
    private static final int EOCD_SIGNATURE = 0x06054b50;
    private static final int EOCD_CD_OFFSET_FIELD = 16;
    private static final int EOCD_COMMENT_LENGTH_FIELD = 20;
    private static final int MAX_COMMENT_SIZE = 0xffff;
    /**
     * These are the two halves of the 16-byte magic that ends the signing block, compared as
     * little-endian longs at bytes 8 and 16 of the footer.
     */
    private static final long APK_SIG_BLOCK_MAGIC_LO = 0x20676953204b5041L;
    private static final long APK_SIG_BLOCK_MAGIC_HI = 0x3234206b636f6c42L;
    private static final int APK_SIG_BLOCK_MIN_SIZE = 32;

    private ApkUtil() {
    }

    /** Two values. */
    public static final class Pair<A, B> {
        private final A first;
        private final B second;

        Pair(A first, B second) {
            this.first = first;
            this.second = second;
        }

        public A getFirst() {
            return first;
        }

        public B getSecond() {
            return second;
        }
    }

    /** The whole signing block (little-endian) and its offset in the file. */
    public static Pair<ByteBuffer, Long> findSigningBlock(FileChannel channel)
            throws IOException, SignatureNotFoundException {
        long cdOffset = findCentralDirectoryOffset(channel);
        // A central directory starting before byte 32 leaves no room for a block of the size this
        // code accepts.
        if (cdOffset < APK_SIG_BLOCK_MIN_SIZE) {
            throw new SignatureNotFoundException("APK too small for APK Signing Block. ZIP Central Directory offset: " + cdOffset);
        }
        // The footer is an 8-byte block size followed by the 16-byte magic, and it ends exactly
        // where the central directory begins.
        ByteBuffer footer = ByteBuffer.allocate(24).order(ByteOrder.LITTLE_ENDIAN);
        readFully(channel, footer, cdOffset - footer.capacity());
        if (footer.getLong(8) != APK_SIG_BLOCK_MAGIC_LO || footer.getLong(16) != APK_SIG_BLOCK_MAGIC_HI) {
            throw new SignatureNotFoundException("No APK Signing Block before ZIP Central Directory");
        }
        long sizeInFooter = footer.getLong(0);
        // The size must at least cover the footer and must still fit in an int after 8 is added.
        if (sizeInFooter < footer.capacity() || sizeInFooter > Integer.MAX_VALUE - 8) {
            throw new SignatureNotFoundException("APK Signing Block size out of range: " + sizeInFooter);
        }
        // The stored size leaves out the leading 8-byte size field. For example, a footer size of
        // 4088 gives a totalSize of 4096, and with cdOffset 10000 the block starts at 5904.
        int totalSize = (int) (sizeInFooter + 8);
        long blockOffset = cdOffset - totalSize;
        if (blockOffset < 0) {
            throw new SignatureNotFoundException("APK Signing Block offset out of range: " + blockOffset);
        }
        ByteBuffer block = ByteBuffer.allocate(totalSize).order(ByteOrder.LITTLE_ENDIAN);
        readFully(channel, block, blockOffset);
        // The same size is stored again at the start of the block, and both copies must agree.
        long sizeInHeader = block.getLong(0);
        if (sizeInHeader != sizeInFooter) {
            throw new SignatureNotFoundException("APK Signing Block sizes in header and footer do not match: "
                    + sizeInHeader + " vs " + sizeInFooter);
        }
        // Thanks to readFully's flip, the returned buffer is readable from index 0 to its
        // capacity.
        return new Pair<>(block, blockOffset);
    }

    /** The id-value pairs of a signing block, by id, each value a view of the block. */
    public static Map<Integer, ByteBuffer> parseIdValues(ByteBuffer signingBlock) throws SignatureNotFoundException {
        // Entries lie between the 8-byte header size and the 24-byte footer. For a 4096-byte block
        // that is indexes 8 to 4072, which is 4064 bytes.
        ByteBuffer pairs = slice(signingBlock, 8, signingBlock.capacity() - 24);
        Map<Integer, ByteBuffer> values = new LinkedHashMap<>();
        int entryCount = 0;
        while (pairs.hasRemaining()) {
            entryCount++;
            if (pairs.remaining() < 8) {
                throw new SignatureNotFoundException("Insufficient data to read size of APK Signing Block entry #" + entryCount);
            }
            long length = pairs.getLong();
            // The length counts the 4-byte id plus the value, so anything below 4 cannot hold an
            // id. The upper bound keeps the int cast exact.
            if (length < 4 || length > Integer.MAX_VALUE) {
                throw new SignatureNotFoundException("APK Signing Block entry #" + entryCount + " size out of range: " + length);
            }
            int len = (int) length;
            // The end of the entry is computed before the id is read, because the length already
            // includes the id.
            int next = pairs.position() + len;
            if (len > pairs.remaining()) {
                throw new SignatureNotFoundException("APK Signing Block entry #" + entryCount + " size out of range: " + len
                        + ", available: " + pairs.remaining());
            }
            int id = pairs.getInt();
            // The value is a view from just after the id up to next and shares the block's bytes.
            // A repeated id replaces the earlier value but keeps its first position in the map's
            // order.
            values.put(id, slice(pairs, pairs.position(), next));
            // Jumps past the value, whatever bytes the value view itself reads.
            pairs.position(next);
        }
        return values;
    }

    /**
     * The search starts from the end of the file, trying comment lengths from 0 upward, so a
     * record without a comment is found first. A match needs the signature and a comment-length
     * field equal to the number of bytes that follow the record.
     */
    private static long findCentralDirectoryOffset(FileChannel channel) throws IOException, SignatureNotFoundException {
        long fileSize = channel.size();
        if (fileSize < EOCD_MIN_SIZE) {
            throw new SignatureNotFoundException("APK too small for ZIP End of Central Directory record");
        }
        // For a 100-byte file, maxCommentSize is 78 and the tail is all 100 bytes from offset 0.
        // The first candidate record is then at index 78.
        int maxCommentSize = (int) Math.min(MAX_COMMENT_SIZE, fileSize - EOCD_MIN_SIZE);
        ByteBuffer tail = ByteBuffer.allocate(maxCommentSize + EOCD_MIN_SIZE).order(ByteOrder.LITTLE_ENDIAN);
        long tailOffset = fileSize - tail.capacity();
        readFully(channel, tail, tailOffset);
        for (int commentLength = 0; commentLength <= maxCommentSize; commentLength++) {
            int eocd = tail.capacity() - EOCD_MIN_SIZE - commentLength;
            if (tail.getInt(eocd) == EOCD_SIGNATURE
                    && (tail.getShort(eocd + EOCD_COMMENT_LENGTH_FIELD) & 0xffff) == commentLength) {
                // The 32-bit offset field is read as unsigned.
                long cdOffset = tail.getInt(eocd + EOCD_CD_OFFSET_FIELD) & 0xffffffffL;
                // The central directory must begin before this record's position in the file.
                if (cdOffset >= tailOffset + eocd) {
                    throw new SignatureNotFoundException("ZIP Central Directory offset out of range: " + cdOffset);
                }
                return cdOffset;
            }
        }
        throw new SignatureNotFoundException("Not an APK file: ZIP End of Central Directory record not found");
    }

    /**
     * The read loops because a single read may fill only part of the buffer. The flip then leaves
     * the buffer readable from 0.
     */
    private static void readFully(FileChannel channel, ByteBuffer buffer, long position) throws IOException {
        buffer.clear();
        while (buffer.hasRemaining()) {
            // Adding the bytes already read moves the file offset forward with each partial read.
            int n = channel.read(buffer, position + buffer.position());
            if (n < 0) {
                throw new IOException("Unexpected end of file");
            }
        }
        buffer.flip();
    }

    /**
     * Returns a view of source indexes start to end, regardless of source's current position and
     * limit.
     */
    private static ByteBuffer slice(ByteBuffer source, int start, int end) throws SignatureNotFoundException {
        if (start < 0 || end < start || end > source.capacity()) {
            throw new SignatureNotFoundException("Bad APK Signing Block bounds: " + start + ".." + end);
        }
        int limit = source.limit();
        int position = source.position();
        try {
            source.position(0);
            source.limit(end);
            source.position(start);
            ByteBuffer result = source.slice();
            // A slice always starts big-endian, so the source's little-endian order is copied to
            // it.
            result.order(source.order());
            return result;
        } catch (BufferUnderflowException | IllegalArgumentException e) {
            throw new SignatureNotFoundException("Bad APK Signing Block bounds", e);
        } finally {
            // Position is reset to 0 before the old limit is restored, so the position never
            // exceeds the limit during restoring and the caller's buffer ends up as it was.
            source.position(0);
            source.limit(limit);
            source.position(position);
        }
    }
}
