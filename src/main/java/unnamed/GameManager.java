package unnamed;

import com.zalvotec.sdk.log.WBLogger;

/**
 * Main-process end of a game's status message 30004 (GameIpcClient.sendLevel,
 * PageEventSender.sendStatusEvent): the web receiver resets on it, the unity receiver answers it
 * with sendMessageForUA. The tree holds no main-process state or reply for this message, so both
 * only log that it arrived.
 */
public class GameManager {

    public static volatile GameManager instance;

    public static GameManager getInstance() {
        if (instance == null) {
            synchronized (GameManager.class) {
                if (instance == null) {
                    instance = new GameManager();
                }
            }
        }
        return instance;
    }

    public void reset() {
        WBLogger.Local.tag("GameManager").d("reset (30004)");
    }

    public void sendMessageForUA() {
        WBLogger.Local.tag("GameManager").d("sendMessageForUA (30004)");
    }
}
