/*
 * Runs a blocking loop that sleeps one interval at a time until the clock stops or stop is called.
 */
package unnamed;

/**
 * 基于目标帧率的定时任务
 *
 */
public class FrameRateTask extends BaseTask {
    /**
     * 默认时间间隔60fps
     */
    public static double DEFAULT_INTERVAL = 16.6667;
    /**
     * 任务间隔
     */
    public double interval = DEFAULT_INTERVAL;
    /**
     * 标记是否运行中
     */
    public volatile boolean running;

    public FrameRateTask() {
    }

    @Override
    public void start() {
        running = true;
        // start blocks its calling thread; running is volatile, so a stop from another thread ends
        // the loop after the current sleep.
        while (!clock.isStopped() && running) {
            clock.sleep(interval);
        }

    }

    @Override
    public void stop() {
        running = false;
    }

    public double getInterval() {
        return interval;
    }

    public void setInterval(double interval) {
        this.interval = interval;
    }
}
