/*
 * Reads the block that ApkParser.findSigningBlock locates in an APK file and exposes its entries
 * by integer ID. readSectionBuffers opens the file, parses the block into an ID-to-buffer map and
 * closes the channel and file. readSectionBytes copies the requested entries out of that map, and
 * readUtf8Strings decodes those copies as UTF-8. Every call opens and parses the file anew, and
 * failures come back as null rather than as exceptions.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.Arrays;
import java.util.Map;

public final class ApkSectionReader {

    /**
     * Returns null on an IOException or on the separately caught exception type; the finally block
     * closes channel and file on every path, including the successful return.
     */
    public static Map<Integer, ByteBuffer> readSectionBuffers(File apkFile) {
        try {
            FileChannel apkChannel = null;
            RandomAccessFile raf = null;
            try {
                raf = new RandomAccessFile(apkFile, "r");
                apkChannel = raf.getChannel();
                // The second element of the pair from findSigningBlock is the block content that
                // parseIdValues splits into entries.
                ByteBuffer signAndMetaBlock = (ByteBuffer) ApkParser.findSigningBlock(apkChannel).getSecond();
                Map<Integer, ByteBuffer> sections = ApkParser.parseIdValues(signAndMetaBlock);
                return sections;
            } catch (IOException e) {
                //ignore
            } finally {
                if (apkChannel != null) {
                    try {
                        apkChannel.close();
                    } catch (IOException e) {
                        //ignore
                    }
                }
                if (raf != null) {
                    try {
                        raf.close();
                    } catch (IOException e) {
                        //ignore
                    }
                }
            }
        } catch (com.bytedance.hume.readapk.e e) {
            //ignore
        }
        return null;
    }

    /**
     * Copies the bytes between position and limit, shifted by the backing array's offset, without
     * moving the position: arrayOffset 4, position 2 and limit 10 copy indices 6 to 13, eight
     * bytes. Only array-backed, writable buffers work, since array() throws otherwise.
     */
    public static byte[] toByteArray(ByteBuffer buffer) {
        final byte[] byteArray = buffer.array();
        final int offset = buffer.arrayOffset();
        return Arrays.copyOfRange(byteArray, offset + buffer.position(), offset + buffer.limit());
    }

    /**
     * Null comes back when readSectionBytes gives null; otherwise there is one string per
     * requested ID, with "" for IDs that have no entry.
     */
    public static String[] readUtf8Strings(File apkFile, int[] sectionIds) {
        byte[][] bytes = readSectionBytes(apkFile, sectionIds);
        if (bytes == null) {
            return null;
        }
        String[] result = new String[sectionIds.length];
        try {
            for (int i = 0; i < sectionIds.length; i++) {
                if (bytes[i] != null) {
                    result[i] = new String(bytes[i], "UTF-8");
                } else {
                    result[i] = "";
                }
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return result;
        }
        return result;
    }

    /**
     * Entries line up by index with sectionIds and stay null for IDs missing from the block; an
     * empty sectionIds gives null only after the file has already been parsed.
     */
    public static byte[][] readSectionBytes(File apkFile, int[] sectionIds) {
        Map<Integer, ByteBuffer> buffers = readSectionBuffers(apkFile);
        if (buffers == null || sectionIds.length <= 0) {
            return null;
        }
        byte[][] result = new byte[sectionIds.length][];
        for (int i = 0; i < sectionIds.length; i++) {
            ByteBuffer buffer = buffers.get(sectionIds[i]);
            if (buffer != null) {
                result[i] = toByteArray(buffer);
            }
        }
        return result;
    }
}
