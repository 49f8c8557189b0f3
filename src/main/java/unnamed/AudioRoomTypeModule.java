package unnamed;

import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.internal.StabilityInferred;

import java.lang.ref.WeakReference;
import java.util.List;

@StabilityInferred(parameters = 0)
public final class AudioRoomTypeModule extends BaseRoomModule implements SpanRenderer {
    public static final int DEFAULT_BITS = 8;
    @Nullable2
    public WeakReference<AudioRoomViewProxy> componentManagerRef;

    public AudioRoomTypeModule(@NonNull2 AudioRoomViewProxy roomTypeComponentManager) {
        Intrinsics.p(roomTypeComponentManager, "roomTypeComponentManager");
        this.componentManagerRef = new WeakReference<>(roomTypeComponentManager);
    }

    @Override
    @NonNull2
    public String getName2() {
        return "AudioRoomTypeModule";
    }

    @Override
    @NonNull2
    public List<String> getCommandList() {
        return CollectionsKt.emptyList();
    }

    @Nullable2
    public final WeakReference<AudioRoomViewProxy> getComponentManagerRef() {
        return this.componentManagerRef;
    }

    @Override
    public void setSpans(@Nullable2 AudioVolumeInfo[] audioBeats, int size) {
        WeakReference<AudioRoomViewProxy> weakReference = this.componentManagerRef;
        if (weakReference != null) {
            AudioRoomViewProxy audioRoomViewProxy = weakReference.get();
            if (audioRoomViewProxy != null) {
                audioRoomViewProxy.setFrames(audioBeats, size);
            }
        }
    }

    /**
     * Setting null or a cleared reference turns every forwarding method into a no-op.
     */
    public final void setComponentManagerRef(@Nullable2 WeakReference<AudioRoomViewProxy> weakReference) {
        this.componentManagerRef = weakReference;
    }

    @Override
    public void setText(@Nullable2 String text) {
        WeakReference<AudioRoomViewProxy> weakReference = this.componentManagerRef;
        if (weakReference != null) {
            AudioRoomViewProxy audioRoomViewProxy = weakReference.get();
            if (audioRoomViewProxy != null) {
                audioRoomViewProxy.showRoomMessage(text);
            }
        }
    }

    @Override
    public void setVisible(boolean visible) {
        WeakReference<AudioRoomViewProxy> weakReference = this.componentManagerRef;
        if (weakReference != null) {
            AudioRoomViewProxy audioRoomViewProxy = weakReference.get();
            if (audioRoomViewProxy != null) {
                audioRoomViewProxy.setMuted(visible);
            }
        }
    }
}
