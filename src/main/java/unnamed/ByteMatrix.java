/*
 * Stores a grid of bytes with rows first, addressed as (x, y) so that y picks the row, and prints
 * it as a text grid of ones and zeros.
 */
package unnamed;

import java.util.Arrays;

public final class ByteMatrix {
    public final byte[][] bytes;
    public final int width;
    public final int height;

    public ByteMatrix(int width, int height) {
        // Rows come first, so bytes.length equals height and each row holds width entries.
        this.bytes = new byte[height][width];
        this.width = width;
        this.height = height;
    }
    public void fill(byte value) {
        for (byte[] aByte : bytes) {
            Arrays.fill(aByte, value);
        }
    }
    public byte get(int x, int y) {
        return this.bytes[y][x];
    }
    public byte[][] getArray() {
        return this.bytes;
    }
    public int getHeight() {
        return this.height;
    }
    public int getWidth() {
        return this.width;
    }
    public void set(int x, int y, byte value) {
        this.bytes[y][x] = value;
    }
    public void setInt(int x, int y, int value) {
        // The int is narrowed to its low byte, so 257 is stored as 1.
        this.bytes[y][x] = (byte) value;
    }
    public void setBoolean(int x, int y, boolean value) {
        this.bytes[y][x] = (byte) (value ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder((this.width * 2 * this.height) + 2);
        for (int y = 0; y < this.height; y++) {
            byte[] bArr = this.bytes[y];
            for (int i = 0; i < this.width; i++) {
                byte b2 = bArr[i];
                // Each cell prints as two characters: a space and 0 for 0, a space and 1 for 1,
                // two spaces for any other value; e.g. a row of 1 and 5 gives " 1  " then a
                // newline.
                if (b2 == 0) {
                    stringBuilder.append(" 0");
                } else if (b2 != 1) {
                    stringBuilder.append("  ");
                } else {
                    stringBuilder.append(" 1");
                }
            }
            stringBuilder.append('\n');
        }
        return stringBuilder.toString();
    }
}
