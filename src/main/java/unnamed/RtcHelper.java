package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import java.util.HashMap;

/**
 * The video component's RTC side: turns the local camera on/off through the room's engine
 * (RtcAudioManager keeps the local-video state) and keeps which container shows whose video.
 * No video renderer is in the tree, so the containers are only recorded here, by uid.
 */
public class RtcHelper {

    private final HashMap<String, ViewGroup> videoContainers = new HashMap<>();

    public void enableLocalVideo() {
        RtcAudioManager.getInstance().setLocalVideoEnabled(true);
    }

    public void disableLocalVideo() {
        RtcAudioManager.getInstance().setLocalVideoEnabled(false);
    }

    /** The local user's camera preview goes into container. */
    public void startLocalPreview(Context context, ViewGroup container, String uid) {
        enableLocalVideo();
        videoContainers.put(uid, container);
    }

    public void removeLocalVideo(String uid) {
        RtcAudioManager.getInstance().stopLocalPreview();
        videoContainers.remove(uid);
    }

    /** The remote user's video goes into container. */
    public void setupRemoteVideo(ViewGroup container, String uid) {
        videoContainers.put(uid, container);
    }

    public void removeRemoteVideo(String uid) {
        videoContainers.remove(uid);
    }

    /** Forgets every container. */
    public void reset() {
        videoContainers.clear();
    }

    public void destroy() {
        reset();
        disableLocalVideo();
    }
}
