package unnamed;

import androidx.annotation.NonNull;

/**
 * The current voice room's status switches, as the room's messages and pages set them (1 on, 0
 * off): the chat switch, the high-quality voice mode, the tsp status (1 no tsp), the live status,
 * whether the exit shows recommended rooms, the room status and state, gang-up and black mode.
 * reset() clears them when the room closes.
 */
public final class ChatStatusHolder {
    private static final ChatStatusHolder INSTANCE = new ChatStatusHolder();

    public int status;
    public int chatStatus;
    public int highQualityMode;
    public int tspStatus;
    public int liveStatus;
    public int showRoomsBeforeExitStatus;
    public int state;
    public boolean isGangUp;
    public boolean blackMode;

    private ChatStatusHolder() {
    }

    @NonNull
    public static ChatStatusHolder getInstance() {
        return INSTANCE;
    }

    @NonNull
    public static ChatStatusHolder getStatus() {
        return INSTANCE;
    }

    public boolean isBlackMode() {
        return blackMode;
    }

    public void reset() {
        status = 0;
        chatStatus = 0;
        highQualityMode = 0;
        tspStatus = 0;
        liveStatus = 0;
        showRoomsBeforeExitStatus = 0;
        state = 0;
        isGangUp = false;
        blackMode = false;
    }
}
