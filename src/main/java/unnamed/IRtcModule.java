package unnamed;

/**
 * The room's rtc module (AudioRoomRtcModule, registered as "AudioRoomRtcModule"): joining the
 * room, stopping the playback services of a recorded room, and ending the module.
 */
public interface IRtcModule {
    void joinRoom();

    void stopServices();

    void stopSelectPlayService();

    void unbindSelectService();

    void destroy();
}
