package unnamed;

import androidx.annotation.Nullable;

/**
 * What the voice room asks of its danmaku module (AudioRoomDanmaModule): the room id a clicked
 * danmu pointed at, the view's pause/resume/start/clear, and sending the user's own danmu text.
 */
public interface DanmaModule {
    @Nullable
    String getToRoomId();

    void onPause();

    void onResume();

    void prepare();

    void reset();

    boolean sendDanmuText(@Nullable String content);
}
