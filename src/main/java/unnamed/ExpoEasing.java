/*
 * Exponential easing curves: t is elapsed time, b the start value, c the total change and d the
 * duration; explicit endpoint checks return b or b + c exactly.
 */
package unnamed;

public class ExpoEasing implements EasingFunctions {
    public ExpoEasing() {

    }

    @Override
    public double easeIn(double t, double b, double c, double d) {
        return t == 0 ? b : c * Math.pow(2, 10 * (t / d - 1)) + b;
    }

    @Override
    public double easeOut(double t, double b, double c, double d) {
        return t == d ? b + c : c * (-Math.pow(2, -10 * t / d) + 1) + b;
    }

    @Override
    public double easeInOut(double t, double b, double c, double d) {
        if (t == 0) {
            return b;
        }

        if (t == d) {
            return b + c;
        }

        // Dividing t by half of d maps the first half to t < 1; the second half decrements t so
        // its exponent also spans 0 to 1.
        if ((t /= d / 2) < 1) {
            return c / 2 * Math.pow(2, 10 * (t - 1)) + b;
        }

        return c / 2 * (-Math.pow(2, -10 * --t) + 2) + b;
    }

}
