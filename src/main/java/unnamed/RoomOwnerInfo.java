package unnamed;

/**
 * What the room view is handed for its drawing-layout animation (AudioRoomViewProxy.setRoomOwner,
 * VoiceRoomLayoutHolder.setDrawAnimationListener, AudioRoomLayout keeps it). No caller in the tree
 * passes one or calls anything on it, so it declares nothing.
 */
public interface RoomOwnerInfo {
}
