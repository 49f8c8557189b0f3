package unnamed;

/**
 * Request from a room dialog to enter the given room.
 */
public class RoomDialogEvent {
    public String roomId;

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }
}
