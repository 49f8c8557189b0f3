/*
 * Runs one process-wide seconds counter on the main looper and pushes each tick to registered
 * listeners, both as a formatted string and as a raw count. startTimer sends a message whose what
 * field carries the current count. The handler notifies the listeners, stores the count, and
 * reposts the count plus one after 1000 ms, so the chain keeps going until stop removes pending
 * messages and drops the handler. The listener list is copy-on-write, so a listener can add or
 * remove listeners during a tick without disturbing the loop.
 */
package unnamed;

import com.zalvotec.common.util.WeakHandler;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.zalvotec.sdk.log.WBLogger;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 秒表计时器
 */
public class PhoneTimeUtil {

    public static volatile PhoneTimeUtil instance = null;
    public int seconds = 0;
    public String formattedTime;
    public WeakHandler timer;
    public final CopyOnWriteArrayList<TimeCallback> listeners = new CopyOnWriteArrayList<>();

    /**
     * 双重检查锁定单例模式
     */
    public static PhoneTimeUtil getInstance() {
        if (instance == null) {
            synchronized (PhoneTimeUtil.class) {
                if (instance == null) {
                    instance = new PhoneTimeUtil();
                }
            }
        }
        return instance;
    }

    /**
     * 注册监听器
     */
    public PhoneTimeUtil addListener(TimeCallback timerListener) {
        // Duplicate listeners are ignored, and the method returns this so calls can be chained.
        if (!listeners.contains(timerListener)) {
            listeners.add(timerListener);
        }
        return this;
    }

    /**
     * 时间格式化
     */
    public final String formatElapsedTime(long elapsedMillis) {
        if (elapsedMillis < 0) {
            return "00:00";
        }

        // 先统一转换为秒，再拆分时/分/秒
        long elapsedSeconds = elapsedMillis / 1000;
        int secs = (int) (elapsedSeconds % 60);
        int mins = (int) ((elapsedSeconds / 60) % 60);
        int hours = (int) ((elapsedSeconds / (60 * 60)) % 60);

        return hours >= 1
                ? String.format("%02d:%02d:%02d", hours, mins, secs)
                : String.format("%02d:%02d", mins, secs);
    }

    public final String formatDuration(long totalSeconds) {
        // Zero and negative counts both give 00:00. In formatElapsedTime, by contrast, only
        // negative values return early.
        if (totalSeconds <= 0) {
            return "00:00";
        }

        int secs = (int) (totalSeconds % 60);
        int mins = (int) ((totalSeconds / 60) % 60);
        int hours = (int) ((totalSeconds / (60 * 60)) % 60);

        // 格式化：补零（保持00:00的格式统一性）
        return hours >= 1
                ? String.format("%02d:%02d:%02d", hours, mins, secs)
                : String.format("%02d:%02d", mins, secs);
    }

    public String getFormattedTime() {
        return formattedTime;
    }

    public final int toSeconds(long mills) {
        return (int) (mills / 1000);
    }

    public int getSeconds() {
        return seconds;
    }

    public void startTimer() {
        // Reset here, but a later tick overwrites it only when at least one listener is
        // registered, because that assignment sits inside the listener loop.
        formattedTime = "00:00";
        // The handler is created once and then reused. On a restart its pending ticks are removed
        // first, so two tick chains never run at once.
        if (timer == null) {
            timer = new WeakHandler(Looper.getMainLooper(), new Handler.Callback() {
                @Override
                public boolean handleMessage(@NonNull Message msg) {
                    for (TimeCallback listener : listeners) {
                        formattedTime = formatDuration(msg.what);
                        listener.onTimeChanged(formattedTime);
                        listener.onSecondChanged(msg.what);
                    }
                    // The count is reposted only while it is non-negative. startFrom with a
                    // negative value therefore notifies listeners once and then stops.
                    if (msg.what >= 0 && timer != null) {
                        seconds = msg.what;
                        timer.sendEmptyMessageDelayed(++msg.what, 1000);
                    }
                    return true;
                }
            });
        } else {
            timer.removeCallbacksAndMessages(null);
        }
        // Counting starts from the stored seconds: 0 after start, the given value after startFrom,
        // or the last tick when startTimer is called again while running.
        timer.sendEmptyMessage(seconds);
    }

    /**
     * 秒
     */
    public final int secondsPart(long millis) {
        // Example: 125000 ms is 125 s, so this returns 5.
        return (int) ((millis / 1000) % 60);
    }

    /**
     * 从0开始计数
     */
    public void start() {
        seconds = 0;
        WBLogger.Logcat.tag("PhoneTimeUtil").d("phone time start()");
        startTimer();
    }

    /**
     * @param seconds 从指定的秒数开始计数
     */
    public void startFrom(int seconds) {
        this.seconds = seconds;
        WBLogger.Logcat.tag("PhoneTimeUtil").d("phone time start() " + seconds);
        startTimer();
    }

    public void stop() {
        WBLogger.Logcat.tag("PhoneTimeUtil").d("phone time stop()");
        // seconds is reset only when a timer exists, so calling stop before any start leaves it
        // unchanged.
        if (timer != null) {
            timer.removeCallbacksAndMessages(null);
            timer = null;
            seconds = 0;
        }
    }

    public void release() {
        WBLogger.Logcat.tag("PhoneTimeUtil").d("phone time release()");
        stop();
        // Unlike stop, this also drops every listener, so later starts notify no one until
        // listeners are added again.
        listeners.clear();
    }

    public void removeListener(TimeCallback listener) {
        if (listeners.contains(listener)) {
            listeners.remove(listener);
        }
    }

    /**
     * 时间监听回调
     */
    public interface TimeCallback {

        void onTimeChanged(String hhMMss);

        void onSecondChanged(int second);
    }

}
