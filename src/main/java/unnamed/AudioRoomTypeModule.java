/*
 * Forwards span, text and visibility calls to an AudioRoomViewProxy held only through a weak
 * reference, so the module does not by itself keep that proxy reachable. Each forwarding method
 * reads the reference once and silently drops the call if the reference or its target is null. The
 * module reports a fixed name and an empty command list.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.internal.StabilityInferred;

import java.lang.ref.WeakReference;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@StabilityInferred(parameters = 0)
public final class AudioRoomTypeModule extends BaseRoomModule implements SpanRenderer {
    public static final int DEFAULT_BITS = 8;
    /**
     * Can be replaced through setComponentManagerRef, including with null, after which every
     * forwarding call does nothing.
     */
    @Nullable
    public WeakReference<AudioRoomViewProxy> componentManagerRef;

    public AudioRoomTypeModule(@NonNull AudioRoomViewProxy roomTypeComponentManager) {
        Intrinsics.checkNotNullParameter(roomTypeComponentManager, "roomTypeComponentManager");
        this.componentManagerRef = new WeakReference<>(roomTypeComponentManager);
    }

    @Override
    @NonNull
    public String getName2() {
        return "AudioRoomTypeModule";
    }

    @Override
    @NonNull
    public List<String> getCommandList() {
        return CollectionsKt.emptyList();
    }

    @Nullable
    public final WeakReference<AudioRoomViewProxy> getComponentManagerRef() {
        return this.componentManagerRef;
    }

    @Override
    public void setSpans(@Nullable AudioVolumeInfo[] audioBeats, int size) {
        // Reading the field into a local means the null check and get() act on the same reference,
        // even if setComponentManagerRef swaps it meanwhile.
        WeakReference<AudioRoomViewProxy> weakReference = this.componentManagerRef;
        if (weakReference != null) {
            // get() returns null once the proxy has been garbage collected, and the frames are
            // then discarded.
            AudioRoomViewProxy audioRoomViewProxy = weakReference.get();
            if (audioRoomViewProxy != null) {
                audioRoomViewProxy.setFrames(audioBeats, size);
            }
        }
    }

    public final void setComponentManagerRef(@Nullable WeakReference<AudioRoomViewProxy> weakReference) {
        this.componentManagerRef = weakReference;
    }

    @Override
    public void setText(@Nullable String text) {
        WeakReference<AudioRoomViewProxy> weakReference = this.componentManagerRef;
        if (weakReference != null) {
            AudioRoomViewProxy audioRoomViewProxy = weakReference.get();
            if (audioRoomViewProxy != null) {
                audioRoomViewProxy.updateRoomText(text);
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
