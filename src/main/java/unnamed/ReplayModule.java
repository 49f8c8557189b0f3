package unnamed;

import androidx.annotation.Nullable;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.List;

import com.zalvotec.who.voiceroom.service.AudioMessageService;

/**
 * The recorded room's replay ("lubo") module. start plays the room's record through the
 * service's radio playback; the close listener is what the page does when the replay closes the
 * room (onReplayClosed).
 */
public class ReplayModule extends BaseRoomModule {
    public interface OnCloseListener {
        void onClose();
    }

    @Nullable
    private final AudioMessageService service;
    @Nullable
    private OnCloseListener onCloseListener;
    private boolean started;

    public ReplayModule(@Nullable AudioMessageService service) {
        this.service = service;
    }

    @NonNull
    @Override
    public String getName2() {
        return "AudioRoomReplayModule";
    }

    @NonNull
    @Override
    public List<String> getCommandList() {
        return Collections.emptyList();
    }

    public void init() {
        started = false;
    }

    public void setOnCloseListener(@Nullable OnCloseListener listener) {
        onCloseListener = listener;
    }

    public void start() {
        started = true;
        if (service != null) {
            service.playRadio("replay");
        }
    }

    public void onReplayClosed() {
        if (onCloseListener != null) {
            onCloseListener.onClose();
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        started = false;
        onCloseListener = null;
    }
}
