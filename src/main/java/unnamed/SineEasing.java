/*
 * Sine easing curves, where t is elapsed time, b is the start value, c is the total change and d
 * is the duration.
 */
package unnamed;

import static java.lang.Math.PI;
import static java.lang.Math.cos;
import static java.lang.Math.sin;

/**
 * 描述：正弦缓动
 */

public class SineEasing implements EasingFunctions {

    @Override
    public double easeOutSine(double t, double b, double c, double d) {
        // Example: at t = d/2, sin(π/4) ≈ 0.707, so the result is b + 0.707c; at t = d it reaches
        // b + c.
        return c * sin(t / d * (PI / 2)) + b;
    }

    @Override
    public double easeInSine(double t, double b, double c, double d) {
        return -c * cos(t / d * (PI / 2)) + c + b;
    }

    @Override
    public double easeInOutSine(double t, double b, double c, double d) {
        return -c / 2 * (cos(PI * t / d) - 1) + b;
    }
}
