package unnamed;

import android.os.SystemClock;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.List;

/**
 * The room's timer module: start records when the room's time started (elapsed realtime) and
 * getElapsedSeconds answers how long the room has been open since; destroy stops it.
 */
public class TimerModule extends BaseRoomModule {
    private long startedAt;

    @NonNull
    @Override
    public String getName2() {
        return "AudioRoomTimerModule";
    }

    @NonNull
    @Override
    public List<String> getCommandList() {
        return Collections.emptyList();
    }

    public void start() {
        startedAt = SystemClock.elapsedRealtime();
    }

    public long getElapsedSeconds() {
        return startedAt == 0L ? 0L : (SystemClock.elapsedRealtime() - startedAt) / 1000L;
    }

    @Override
    public void destroy() {
        super.destroy();
        startedAt = 0L;
    }
}
