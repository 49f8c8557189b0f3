/*
 * Static float helpers for 2D points: slope, distance, midpoint, and a pair of points placed
 * across a line through a center.
 */
package unnamed;

import android.graphics.PointF;

public class PointMath {

    /**
     * Returns null for a vertical segment instead of dividing by zero; (1,2) to (3,6) gives 4/2 =
     * 2.
     */
    public static Float slope(PointF p1, PointF p2) {
        if ((p2.x - p1.x) == 0)
            return null;

        return (p2.y - p1.y) / (p2.x - p1.x);
    }

    /**
     * Euclidean distance; (0,0) to (3,4) gives 5.
     */
    public static float distance(PointF p1, PointF p2) {
        return (float) Math.sqrt(Math.pow((p1.x - p2.x), 2) + Math.pow((p1.y - p2.y), 2));
    }

    public static PointF midpoint(PointF p1, PointF p2) {
        return new PointF(
                (p1.x + p2.x) / 2.0f,
                (p1.y + p2.y) / 2.0f
        );
    }

    /**
     * Arguments come in the order x1, x2, y1, y2, not as point pairs.
     */
    public static Float slopeOf(float x1, float x2, float y1, float y2) {
        if ((x2 - x1) == 0)
            return null;

        return (y2 - y1) / (x2 - x1);
    }

    /**
     * Places two points at distance from the center, one on each side, along the perpendicular to
     * the given slope. With slope 0 the angle is 0 and the offset is (0, distance), so center
     * (5,5) and distance 2 give (5,3) and (5,7). A null slope means a vertical line, so the points
     * are offset horizontally.
     */
    public static PointF[] getControlPoints(PointF centerPoint, float distance, Float slope) {
        float offsetX;
        float offsetY;

        if (slope != null) {
            double radians = (float) Math.atan((double) slope);
            offsetX = (float) (distance * Math.sin(radians));
            offsetY = (float) (distance * Math.cos(radians));
        } else {
            offsetX = distance;
            offsetY = 0;
        }

        return new PointF[]{
                new PointF(centerPoint.x + offsetX, centerPoint.y - offsetY),
                new PointF(centerPoint.x - offsetX, centerPoint.y + offsetY)
        };
    }
}
