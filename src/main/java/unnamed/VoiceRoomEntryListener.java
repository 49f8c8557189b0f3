package unnamed;

/**
 * The group chat's voice-room entry was tapped; url is the room's page (GroupChatFragment adds the group's info
 * and joins it).
 */
public interface VoiceRoomEntryListener {
    void onVoiceRoomClick(String url);
}
