package unnamed;

/**
 * The user's state in the current room as the voice-room service reports it: on the mic, mic
 * banned, kicked, room closed. The last state is kept for anyone who asks.
 */
public final class LiveStatusReporter {
    public static final LiveStatusReporter INSTANCE = new LiveStatusReporter();

    public static final int STATE_NONE = 0;
    public static final int STATE_MIC_UP = 1;
    public static final int STATE_MIC_DOWN = 2;
    public static final int STATE_MIC_BANNED = 3;
    public static final int STATE_KICKED = 4;
    public static final int STATE_ROOM_CLOSED = 5;

    private volatile int state = STATE_NONE;

    private LiveStatusReporter() {
    }

    public int getState() {
        return state;
    }

    public void onMicUp() {
        state = STATE_MIC_UP;
    }

    public void onMicDown() {
        state = STATE_MIC_DOWN;
    }

    public void onMicBanned() {
        state = STATE_MIC_BANNED;
    }

    public void onKicked() {
        state = STATE_KICKED;
    }

    public void onRoomClosed() {
        state = STATE_ROOM_CLOSED;
    }
}
