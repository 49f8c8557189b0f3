package unnamed;

/**
 * Permission requests the room's modules ask the voice room page to make.
 * The methods are the ones AudioRoomActivity, the only implementer, declares as overrides; nothing in
 * the tree calls them through this type yet.
 */
public interface RoomPermissionListener {
    void requestRecordPermission();

    void checkMicPermission();
}
