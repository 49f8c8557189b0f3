/*
 * Manages a video-link queue that lives outside this object: each method fetches the deque from
 * RoomModeManager afresh and works on that shared instance. Each entry pairs an owner tag with a
 * VideoLinkStart.Info. This object tags its own entries with a random UUID, so several instances
 * can share one deque, and removeOtherOwners can purge entries that other instances added.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import com.zalvotec.who.voiceroom.feature.video.interact.bean.VideoLinkStart;

import java.util.ArrayDeque;
import java.util.UUID;

import kotlin.jvm.functions.Function1;

/**
 * 房间: 视频连麦的队列
 */
public class VideoLinkQueue {
    @NonNull
    public String ownerId = UUID.randomUUID().toString();

    public void enqueue(@NonNull VideoLinkStart.Info info) {
        getQueue().offer(Pair.create(ownerId, info));
    }

    public void clearQueue() {
        getQueue().clear();
    }

    public void removeOtherOwners() {
        CollectionsKt.removeAll(getQueue(), new Function1<Pair<String, VideoLinkStart.Info>, Boolean>() {
            @Override
            public Boolean invoke(Pair<String, VideoLinkStart.Info> item) {
                // Keeps only this instance's entries; entries with a null owner are removed as
                // well.
                return !TextUtils.equals(item.first, ownerId);
            }
        });
    }

    @NonNull
    public final ArrayDeque<Pair<String, VideoLinkStart.Info>> getQueue() {
        return RoomModeManager.INSTANCE.getVideoLinkDeque();
    }

    @Nullable
    public VideoLinkStart.Info pollInfo() {
        ArrayDeque<Pair<String, VideoLinkStart.Info>> queue = getQueue();
        // The emptiness check comes first because poll returns null on an empty deque, and reading
        // .second would then fail.
        if (queue.isEmpty()) {
            return null;
        }
        Pair<String, VideoLinkStart.Info> modelFirst = queue.poll();
        return modelFirst.second;
    }

    /**
     * 是否连麦中
     */
    @Nullable
    public Boolean isLastLinking() {
        ArrayDeque<Pair<String, VideoLinkStart.Info>> queue = getQueue();
        if (queue.isEmpty()) {
            // Returns null rather than false when nothing is queued, so callers can tell an empty
            // queue from a non-linking tail.
            return null;
        }
        Pair<String, VideoLinkStart.Info> modelLast = queue.getLast();
        VideoLinkStart.Info infoLast = modelLast.second;
        Preconditions3.checkNotNull(infoLast);
        return infoLast.isLinking();
    }

    /**
     * 头部连麦的人没有该人且是连麦 → 移除头部
     */
    public void dropFirstIfUidAbsent(@NonNull String uid) {
        ArrayDeque<Pair<String, VideoLinkStart.Info>> queue = getQueue();
        if (queue.isEmpty()) {
            return;
        }
        Pair<String, VideoLinkStart.Info> modelFirst = queue.getFirst();
        VideoLinkStart.Info infoFirst = modelFirst.second;
        Preconditions3.checkNotNull(infoFirst);
        // Removes the head only when it is linking and its uid list lacks the given uid; otherwise
        // the head stays, and later entries are never examined.
        if (infoFirst.isLinking()) {
            if (!infoFirst.getVideoUidList().contains(uid)) {
                queue.remove(modelFirst);
            }
        }
    }
}
