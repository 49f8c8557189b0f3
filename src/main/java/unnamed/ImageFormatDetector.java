package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * Classifies a file by its first bytes. Only GIF and the WebP variants are told apart; everything
 * else is TYPE_UNKNOWN.
 */
public final class ImageFormatDetector {
    public static final int TYPE_ANIMATED_WEBP = 2;
    public static final int TYPE_GIF = 1;
    public static final int TYPE_STILL_WEBP = 3;
    public static final int TYPE_UNKNOWN = 0;
    public static final int TYPE_WEBP_ANIMATED = 2;

    /**
     * Reads at most 21 bytes. An open or read failure is printed and yields TYPE_UNKNOWN. Each
     * check first makes sure enough bytes were read for the offsets it touches.
     */
    public static int detectType(File file) {
        int i = TYPE_UNKNOWN;
        try {
            FileInputStream fis = new FileInputStream(file);
            byte[] bytes = new byte[21];
            int bytesRead = fis.read(bytes);

            if (bytesRead >= 3 && isGif(bytes)) {
                i = TYPE_GIF;
            } else if (bytesRead >= 12 && isRiffWebp(bytes)) {
                // Offsets 12 to 15 need 16 bytes, and the flag byte at offset 20 needs 21.
                if (bytesRead >= 21 && isExtendedWebp(bytes)) {
                    // bit 1 of the extended header flags marks an animation
                    if ((bytes[20] & 2) == 0) {
                        i = TYPE_STILL_WEBP;
                    } else {
                        i = TYPE_ANIMATED_WEBP;
                    }
                } else {
                    // Without the extended header there are no flags to read, so the file counts
                    // as still.
                    i = TYPE_STILL_WEBP;
                }
            }

            fis.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return i;
    }

    public static boolean isExtendedWebp(byte[] bytes) {
        return bytes[12] == 86 && bytes[13] == 80 && bytes[14] == 56 && bytes[15] == 88;
    }

    public static boolean isGif(byte[] bytes) {
        return bytes[0] == 71 && bytes[1] == 73 && bytes[2] == 70;
    }

    public static boolean isRiffWebp(byte[] bytes) {
        return bytes[0] == 82 && bytes[1] == 73 && bytes[2] == 70 && bytes[3] == 70 &&
                bytes[8] == 87 && bytes[9] == 69 && bytes[10] == 66 && bytes[11] == 80;
    }

    public static String typeName(int type) {
        if (type == TYPE_GIF) {
            return "GIF";
        }
        if (type == TYPE_ANIMATED_WEBP) {
            return "ANIMATED_WEBP";
        }
        if (type == TYPE_STILL_WEBP) {
            return "STILL_WEBP";
        }
        // Any other code, TYPE_UNKNOWN included, is named STILL_IMAGE.
        return "STILL_IMAGE";
    }
}
