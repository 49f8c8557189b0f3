package unnamed;

/**
 * The group chat's room list dialog (GroupRoomListDialogFragment): its adapter tells it to close after the user
 * has opened a room or a room's settings.
 */
public interface RoomListListener {
    void dismissDialog();
}
