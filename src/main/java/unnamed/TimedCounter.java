/*
 * Mutable pair of a start time and a count, set through the constructor or plain setters with no
 * checks, so any value, including negatives, is kept as given.
 */
package unnamed;

/**
 * 计时器
 */
public class TimedCounter {

    public long startTime;
    public int count;

    public TimedCounter(long startTime, int count) {
        this.startTime = startTime;
        this.count = count;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public int getCount() {
        return count;
    }
}
