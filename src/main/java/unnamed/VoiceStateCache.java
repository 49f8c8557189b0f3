package unnamed;

import java.util.HashSet;

/**
 * Chats (by uid) whose input panel was last left in voice mode, so it opens in voice mode again.
 */
public class VoiceStateCache {
    public static VoiceStateCache instance;
    public final HashSet<String> uids = new HashSet<>();

    public static synchronized VoiceStateCache getInstance() {
        if (instance == null) {
            instance = new VoiceStateCache();
        }
        return instance;
    }

    public synchronized void add(String uid) {
        uids.add(uid);
    }

    public synchronized boolean contains(String uid) {
        return uids.contains(uid);
    }

    public synchronized void remove(String uid) {
        uids.remove(uid);
    }
}
