package unnamed;

import androidx.annotation.Nullable;

import com.zalvotec.who.voiceroom.bean.CounterBean;

/**
 * The room's counter module (AudioCounterModule, registered as "AudioRoomCounterModule"): the counter
 * now running, null when none, and the request that opens one.
 */
public interface CounterModule {
    @Nullable
    CounterBean getCounter();

    void openCounter();
}
