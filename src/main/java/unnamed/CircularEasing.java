/*
 * Computes circular easing curves: each method maps elapsed time t, out of maximumTime, to a value
 * that moves from initialValue by changeInValue along a quarter-circle arc.
 */
package unnamed;

/**
 * 缓入 缓出动画
 */
public class CircularEasing implements EasingFunctions {

    /**
     * 执行缓入动画
     *
     * @param t             t为动画的进度，也就是时间轴
     * @param initialValue  initialValue为起始值
     * @param changeInValue changeInValue为改变的量
     * @param maximumTime   maximumTime为动画执行的总的时间
     */
    @Override
    public double easeIn(double t, double initialValue, double changeInValue, double maximumTime) {
        // Example: t=0.5, maximumTime=1, initialValue=0 and changeInValue=100 give progress 0.5
        // and sqrt(0.75)≈0.866, so the result is about 13.4, slow at the start. A t outside
        // 0..maximumTime makes the root negative and yields NaN.
        double progress = t / maximumTime;
        return -changeInValue * (Math.sqrt(1.0 - progress * progress) - 1.0) + initialValue;
    }

    /**
     * 执行缓出动画
     */
    @Override
    public double easeOut(double t, double initialValue, double changeInValue, double maximumTime) {
        double progress = (t / maximumTime) - 1;
        return changeInValue * Math.sqrt(1 - progress * progress) + initialValue;
    }

    @Override
    public double easeInOut(double t, double initialValue, double changeInValue, double maximumTime) {
        double progress = t / (maximumTime / 2.0);

        if (progress < 1.0) {
            return -changeInValue / 2.0 * (Math.sqrt(1.0 - progress * progress) - 1.0) + initialValue;
        } else {
            progress = progress - 2.0;
            return changeInValue / 2.0 * (Math.sqrt(1.0 - progress * progress) + 1.0) + initialValue;
        }
    }

}
