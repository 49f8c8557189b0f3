/*
 * Mutable 2D point: of() passes each coordinate through MathUtils2 normalization while the
 * constructor stores values as given, so DEFAULT holds the normalized forms of 40 and 7.
 */
package unnamed;

public class Vec2 {

    public static Vec2 DEFAULT = Vec2.of(40, 7);

    public double x;
    public double y;

    public Vec2(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public static Vec2 of(double x, double y) {
        return new Vec2(MathUtils2.normalizeX(x), MathUtils2.normalizeY(y));
    }
}
