/*
 * Process-wide lap timer. start records a base time, and each recordLap stores the milliseconds
 * elapsed since that base, formats them and logs them with the lap number. Laps are measured from
 * start, not from the previous lap, and reset clears the list without changing the start time.
 */
package unnamed;

import com.zalvotec.sdk.log.WBLogger;

import java.util.ArrayList;
import java.util.List;

public class LapTimer {
    public static volatile LapTimer instance;
    public List<Long> laps = new ArrayList<>();
    public long startTime;

    /**
     * 获取 单例
     */
    public static LapTimer getInstance() {
        // Double-checked locking: the volatile field makes the fully built instance visible to
        // other threads.
        if (instance == null) {
            synchronized (LapTimer.class) {
                if (instance == null) {
                    instance = new LapTimer();
                }
            }
        }
        return instance;
    }

    /**
     * 开始计时
     */
    public void start(){

        this.startTime = System.currentTimeMillis();

    }

    /**
     * 重置
     */
    public void reset(){
        laps.clear();
    }

    /**
     * 记录一圈
     */
    public String recordLap() {

        return recordLapTagged("");

    }

    public String recordLapTagged(String tag) {
        long currentTime = System.currentTimeMillis();
        long lapTime = currentTime - startTime;
        laps.add(lapTime);

        String formattedTime = formatTime(lapTime);
        logLap(laps.size(), formattedTime, tag);

        // Returns null; the formatted time only goes to the log.
        return null;
    }

    public final String formatTime(long timeMillis) {
        // 手动拆分时间
        int mmmm = (int) (timeMillis % 1000);
        long time = timeMillis / 1000;
        int ss = (int) (time % 60);
        time = time / 60;
        int mm = (int) (time % 60);
        int hh = (int) ((time / 60) % 60);

        // 根据时间的组件决定如何格式化
        if (hh > 0) {
            // 如果有小时部分，格式化为 HH:MM:SS
            return String.format("%02d:%02d:%02d", hh, mm, ss);
        } else if (mm > 0) {
            // 如果没有小时部分，但有分钟部分，格式化为 MM:SS
            return String.format("%02d:%02d", mm, ss);
        } else if (ss > 0) {
            // 如果只有秒部分，格式化为 SS:mmm
            return String.format("%02d:%03d", ss, mmmm);
        } else {
            // 如果只有毫秒部分，格式化为 mmm
            return String.format("%03d", mmmm);
        }
    }

    public final void logLap(int lapNumber, String lapTime, String tag) {
        WBLogger.Local.tag("TimeRecordUtil").d("position is " + lapNumber + " , time is " + lapTime + " tag is " + tag);
    }
}
