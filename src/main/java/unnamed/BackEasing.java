/*
 * Back easing curves that overshoot their range: each takes time t, start b, change c, duration d
 * and overshoot s, and an s of zero is replaced by 1.70158. The interface methods pass zero for in
 * and out, and 0.9 for in-out.
 */
package unnamed;

public class BackEasing implements EasingFunctions {

    public double backIn(double t, double b, double c, double d, double s) {
        if (s == 0.0) {
            s = 1.70158d;
        }
        double t2 = t / d;
        return (c * t2 * t2 * (((s + 1.0d) * t2) - s)) + b;
    }

    public double backInOut(double t, double b, double c, double d, double s) {
        if (s == 0.0) {
            s = 1.70158d;
        }
        double s2 = s * 1.525d;
        // Time is measured in half durations, so t3 below 1 is the first half; for example t=0.25
        // and d=1 give t3=0.5.
        double t3 = t / (d / 2.0d);
        if (t3 < 1.0d) {
            return (((t3 * t3) * (((s2 + 1.0d) * t3) - s2))) * (c / 2.0d) + b;
        }
        // Shifts the second half onto the range -1 to 0, the same range backOut uses.
        double t4 = t3 - 2.0d;
        return (((t4 * t4) * (((s2 + 1.0d) * t4) + s2) + 2.0d) * (c / 2.0d)) + b;
    }

    public double backOut(double t, double b, double c, double d, double s) {
        if (s == 0.0d) {
            s = 1.70158d;
        }
        double t2 = (t / d) - 1.0d;
        return (((t2 * t2) * (((s + 1.0d) * t2) + s) + 1.0d) * c) + b;
    }

    @Override // EasingFunctions
    public double easeIn(double d, double d2, double d3, double d4) {
        return backIn(d, d2, d3, d4, 0.0d);
    }

    @Override // EasingFunctions
    public double easeOut(double d, double d2, double d3, double d4) {
        return backOut(d, d2, d3, d4, 0.0d);
    }

    @Override // EasingFunctions
    public double easeInOut(double d, double d2, double d3, double d4) {
        return backInOut(d, d2, d3, d4, 0.9d);
    }
}
