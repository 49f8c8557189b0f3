package unnamed;

/**
 * Width and height of an animation's view box.
 */
public class VideoSize {
    public final double width;
    public final double height;

    public VideoSize(double width, double height) {
        this.width = width;
        this.height = height;
    }

    public double getWidth() {
        return width;
    }

    public double getHeight() {
        return height;
    }
}
