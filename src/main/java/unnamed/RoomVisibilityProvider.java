package unnamed;

/**
 * Observer of the audio room state; state is the room state code and channelName may be null.
 */
public interface RoomVisibilityProvider {
    void onAudioRoomStateChanged(int state, String channelName);
}
