package unnamed;

/**
 * Where a FlowerEmitter spawns particles: a point, a line or a rectangle from (x0, y0) to (x1, y1);
 * getX/getY map a random fraction 0..1 onto it.
 */
public class EmitBounds {
    public final int x0;
    public final int y0;
    public final int x1;
    public final int y1;

    public EmitBounds(int x0, int y0, int x1, int y1) {
        this.x0 = x0;
        this.y0 = y0;
        this.x1 = x1;
        this.y1 = y1;
    }

    public float getX(float fraction) {
        return x0 + (x1 - x0) * fraction;
    }

    public float getY(float fraction) {
        return y0 + (y1 - y0) * fraction;
    }
}
