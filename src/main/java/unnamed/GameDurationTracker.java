package unnamed;

/**
 * Keeps what the game process reports about its RTC session (messages 2017 and 2018, sent by
 * GameIpcClient/RoomMessageSender from RtcEventListener's onLeaveChannel and onUserOffline): the
 * channel's total duration and the last user that went offline with its reason. Nothing in the
 * main process reads them yet, so they are only held here.
 */
public class GameDurationTracker {

    public static volatile GameDurationTracker instance;

    /** Seconds the game process spent in the RTC channel, from its last onLeaveChannel. */
    public int totalDuration;

    /** The user of the last onUserOffline, and the RTC reason it gave. */
    public int quitUid;
    public int quitReason;

    public static GameDurationTracker getInstance() {
        if (instance == null) {
            synchronized (GameDurationTracker.class) {
                if (instance == null) {
                    instance = new GameDurationTracker();
                }
            }
        }
        return instance;
    }

    public void setTotalDuration(int totalDuration) {
        this.totalDuration = totalDuration;
    }

    public void onQuit(int uid, int reason) {
        this.quitUid = uid;
        this.quitReason = reason;
    }
}
