package unnamed;

/**
 * Parent of the voice room's AudioOnlineView; declares nothing itself.
 */
public interface VoiceRoomBaseView {
}
