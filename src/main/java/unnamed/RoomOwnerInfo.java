package unnamed;

/**
 * What the room view is handed for its drawing-layout animation (AudioRoomViewProxy.setRoomOwner,
 * VoiceRoomLayoutHolder.setDrawAnimationListener, AudioRoomLayout keeps it). The drawer module's
 * height animation (DrawerResourceModule.animateHeight) refreshes it on each frame.
 */
public interface RoomOwnerInfo {
    void refresh();
}
