package unnamed;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

/**
 * The remote videos of the room by uid, kept from the service's RTC callbacks: a video is added when
 * its first frame is decoded, updated on each state change and removed when it closes. The service
 * clears them when it is destroyed.
 */
public final class VideoViewManager {
    public static final VideoViewManager INSTANCE = new VideoViewManager();

    private final Map<String, RemoteVideoInfo> videos = new HashMap<>();

    private VideoViewManager() {
    }

    public synchronized void addVideo(String uid, RemoteVideoInfo info) {
        videos.put(uid, info);
    }

    public synchronized void removeVideo(String uid) {
        videos.remove(uid);
    }

    public synchronized void updateVideoState(String uid, int state, int reason) {
        RemoteVideoInfo info = videos.get(uid);
        if (info == null) {
            info = new RemoteVideoInfo(false);
            videos.put(uid, info);
        }
        info.state = state;
        info.reason = reason;
    }

    @Nullable
    public synchronized RemoteVideoInfo getVideo(String uid) {
        return videos.get(uid);
    }

    public synchronized void clear() {
        videos.clear();
    }
}
