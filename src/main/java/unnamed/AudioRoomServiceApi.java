package unnamed;

/**
 * What the voice-room service does for the room on request: radio playback, the mixing pause,
 * a frozen mic and closing the floating room.
 */
public interface AudioRoomServiceApi {
    void playRadio(String reason);

    void onPauseAudioMixing();

    void onAudioFrozen();

    void onCloseFloatingRoom();
}
