package unnamed;

import java.util.HashMap;

import kotlin.Pair;

/**
 * The last video size (width, height) reported for each uid, so a video frame set up later can
 * be laid out with it (VideoComponentImpl replays it when a remote frame is added).
 */
public final class VideoSizeHelper {

    public static final VideoSizeHelper INSTANCE = new VideoSizeHelper();

    private final HashMap<String, Pair<Integer, Integer>> sizes = new HashMap<>();

    public void setVideoSize(String uid, int width, int height) {
        sizes.put(uid, new Pair<>(width, height));
    }

    /** null when no size was reported for uid. */
    public Pair<Integer, Integer> getVideoSize(String uid) {
        return sizes.get(uid);
    }

    public void clear() {
        sizes.clear();
    }
}
