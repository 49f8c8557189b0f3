/*
 * Compares Android bitmaps by their raw pixel bytes, which are copied into heap ByteBuffers of
 * height times row-bytes length.
 */
package unnamed;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

public class BitmapCompareUtils {


    /**
     * Returns the share of byte positions that hold the same value in both bitmaps, from 0 to 1;
     * e.g. 100 bytes with 90 matching gives 0.9. A null bitmap or a size mismatch gives 0.
     */
    public static float similarity(Bitmap bitmap1, Bitmap bitmap2) {
        if (bitmap1 == null || bitmap2 == null) {
            return 0;
        }
        if (bitmap1.getWidth() != bitmap2.getWidth() || bitmap1.getHeight() != bitmap2.getHeight()) {
            //NOTE: 大小不一致，直接返回需要检测的值为0
            return 0;
        }

        ByteBuffer buffer1 = ByteBuffer.allocate(bitmap1.getHeight() * bitmap1.getRowBytes());
        bitmap1.copyPixelsToBuffer(buffer1);
        ByteBuffer buffer2 = ByteBuffer.allocate(bitmap2.getHeight() * bitmap2.getRowBytes());
        bitmap2.copyPixelsToBuffer(buffer2);

        byte[] array1 = buffer1.array();
        byte[] array2 = buffer2.array();
        int count = 0;
        // If the row byte counts differ, positions past the shorter array count as mismatches,
        // because the divisor is the longer length.
        int all = Math.max(array1.length, array2.length);
        int common = Math.min(array1.length, array2.length);
        for (int i = 0; i < common; i++) {
            byte b1 = array1[i];
            byte b2 = array2[i];
            if (b1 == b2) {
                count ++;
            }
        }
        return (float) count / all;
    }

    /**
     * 获取byte值为0的比例值
     */
    public static float zeroByteRatio(Bitmap bitmap) {
        if (bitmap == null) {
            return 0;
        }

        ByteBuffer buffer = ByteBuffer.allocate(bitmap.getHeight() * bitmap.getRowBytes());
        bitmap.copyPixelsToBuffer(buffer);

        byte[] bytes = buffer.array();
        int count = 0;
        int all = bytes.length;
        for (int i = 0; i < all; i++) {
            byte b = bytes[i];
            if (b == 0) {
                count ++;
            }
        }
        return (float) count / all;
    }

}
