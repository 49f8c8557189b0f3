package unnamed;

/**
 * Posted on RxBus when a voice room could not be entered, so pages waiting for the room can reset.
 */
public class VoiceRoomEnterFailedEvent {
}
