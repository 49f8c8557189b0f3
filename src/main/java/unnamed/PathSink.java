/*
 * Takes path segments as floats: cubic curves, lines and quadratic curves.
 */
package unnamed;

public interface PathSink {
    void cubicTo(float x1, float y1, float x2, float y2);

    void lineTo(float x, float y);

    void quadTo(float first, float second, float third);
}
