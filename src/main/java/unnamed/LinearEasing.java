package unnamed;

/**
 * Easing whose in, out and in-out variants all return the same straight-line value, giving
 * constant speed.
 */
public class LinearEasing implements EasingFunctions {

    @Override
    public double easeIn(double x, double b, double c, double d) {
        return linearInterpolate(x, b, c, d);
    }

    @Override
    public double easeOut(double x, double b, double c, double d) {
        return linearInterpolate(x, b, c, d);
    }

    @Override
    public double easeInOut(double x, double b, double c, double d) {
        return linearInterpolate(x, b, c, d);
    }

    public double linearInterpolate(double x, double b, double c, double d) {
        // Example: x=5, b=10, c=20, d=10 gives 20·5/10+10 = 20. With d=0, double division yields
        // infinity or NaN.
        return c * x / d + b;
    }
}
