package unnamed;

import java.io.Serializable;

/**
 * The user left the given room; also sent across processes, hence Serializable.
 */
public class QuitRoomEvent implements Serializable {
    public String roomId;

    public QuitRoomEvent(String roomId) {
        this.roomId = roomId;
    }

    public String getRoomId() {
        return roomId;
    }
}
