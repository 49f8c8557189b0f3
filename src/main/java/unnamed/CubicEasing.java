/*
 * Cubic easing curves that map elapsed time in 0..duration to a value moving from start to start +
 * delta: t³ for easeIn, (t−1)³+1 for easeOut, and both joined at the midpoint for easeInOut.
 */
package unnamed;

public class CubicEasing implements EasingFunctions {
    @Override
    public double easeIn(double elapsedTime, double start, double delta, double duration) {
        return delta * (elapsedTime /= duration) * elapsedTime * elapsedTime + start;
    }

    @Override
    public double easeOut(double elapsedTime, double start, double delta, double duration) {
        return delta * ((elapsedTime = elapsedTime / duration - 1) * elapsedTime * elapsedTime + 1) + start;
    }

    @Override
    public double easeInOut(double elapsedTime, double start, double delta, double duration) {
        // Time is scaled to 0..2. For example, duration 2 and elapsed 0.5 give 0.5, which is below
        // 1, so the result is start + delta/2 · 0.125; from 1 on, the second half mirrors easeOut.
        if ((elapsedTime /= duration / 2) < 1)
            return delta / 2 * elapsedTime * elapsedTime * elapsedTime + start;
        return delta / 2 * ((elapsedTime -= 2) * elapsedTime * elapsedTime + 2) + start;
    }
}
