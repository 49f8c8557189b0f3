/*
 * Computes quartic easing from time t, start b, change c and duration d. For example, easeIn at t
 * = d/2 gives b + c/16. easeInOut switches to its decelerating half at t = d/2, where it yields b
 * + c/2.
 */
package unnamed;

public class QuarticEasing implements EasingFunctions {

    @Override
    public double easeIn(double t, double b, double c, double d) {
        return (c * (t /= d) * t * t * t) + b;
    }

    @Override
    public double easeOut(double t, double b, double c, double d) {
        return -c * ((t = (t / d) - 1) * t * t * t - 1) + b;
    }

    @Override
    public double easeInOut(double t, double b, double c, double d) {
        if ((t /= d / 2) < 1) return c / 2 * t * t * t * t + b;
        return -c / 2 * ((t -= 2) * t * t * t - 2) + b;
    }
}
