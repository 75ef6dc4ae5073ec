/*
 * Reads id-keyed values stored in an APK's signing block. findIdValues opens the file read-only,
 * has ApkUtil locate the signing block and split it into a map of ids to buffers, and closes the
 * channel and file before returning. readBytes picks one id from that map and copies its bytes out
 * with toByteArray, and readString decodes those bytes as UTF-8. Each failure along the way,
 * whether an I/O error or a missing signature, ends as null rather than as an exception.
 */
package unnamed;

import com.meituan.android.walle.SignatureNotFoundException;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.Arrays;
import java.util.Map;

public final class ApkChannelReader {
    /**
     * Returns null when the id is absent and also when the file could not be read, so callers
     * cannot tell the two apart.
     */
    public static String readString(File apkFile, int id) {
        byte[] value = readBytes(apkFile, id);
        if (value == null) {
            return null;
        }
        try {
            return new String(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Copies only the remaining bytes, from position up to limit, of an array-backed buffer. For
     * arrayOffset 4, position 2 and limit 10 it copies backing indices 6 up to 14, eight bytes,
     * and the buffer's own position does not move.
     */
    public static byte[] toByteArray(ByteBuffer byteBuffer) {
        return Arrays.copyOfRange(
                byteBuffer.array(),
                byteBuffer.arrayOffset() + byteBuffer.position(),
                byteBuffer.arrayOffset()+byteBuffer.limit());
    }

    public static byte[] readBytes(File apkFile, int id) {
        Map<Integer, ByteBuffer> allValues = findIdValues(apkFile);
        if (null== allValues) {
            return null;
        }

        ByteBuffer byteBuffer = allValues.get(id);
        if (null == byteBuffer) {
            return null;
        }

        return toByteArray(byteBuffer);
    }

    public static Map<Integer, ByteBuffer> findIdValues(File apkFile) {
        RandomAccessFile randomAccessFile = null;
        FileChannel fileChannel = null;
        Map<Integer, ByteBuffer> resultMap = null;
        try {
            randomAccessFile = new RandomAccessFile(apkFile, "r");
            fileChannel = randomAccessFile.getChannel();
            // findSigningBlock returns a pair, and only its first element is handed to
            // parseIdValues.
            resultMap = ApkUtil.parseIdValues(ApkUtil.findSigningBlock(fileChannel).getFirst());
            return resultMap;
        } catch (IOException ignore) {
            /*ignore*/
        } catch (SignatureNotFoundException ignore) {
            /*ignore*/
        } finally {
            // The finally block also runs on the successful return above, so the file is closed
            // before the map reaches the caller; errors while closing are swallowed.
            if(null != fileChannel) {
                try {
                    fileChannel.close();
                } catch (IOException  ignore) {
                                /*ignore*/
                }
            }
            if(null != randomAccessFile){
                try {
                    randomAccessFile.close();
                } catch (IOException ignore) {
                                /*ignore*/
                }
            }
        }
        // Reached only after one of the caught exceptions, when resultMap is still null.
        return resultMap;
    }

}
