/*
 * Declares a contract of integer and boolean queries over coordinates, sizes and channels, plus
 * width, height and a PixelFormat; implementations supply all of the behaviour, so the meaning of
 * each result comes from them.
 */
package unnamed;

public interface PixelAccessor {
    boolean isSupported(int channel);

    boolean isInBounds(int x, int y, int w, int h);

    boolean isEqualTo(int p1, int p2);

    int getStride(int x);

    int getOffset(int x, int y);

    int getScale(int x, int y);

    int computeRegionSize(int x, int y, int w, int h);

    int getWidth();

    int computeRegionArea(int x, int y, int w, int h);

    PixelFormat getFormat();

    int computeIndex(int w, int h, int c);

    int getChannelCount(int x);

    int computeOffset3(int x, int y, int w);

    boolean isWithinRange(int w, int h, int c);

    int getHeight();
}
