package unnamed;

/**
 * Asks the audio room float service to close; type tells why.
 */
public class CloseAudioFloatEvent {
    public int type;

    public CloseAudioFloatEvent(int type) {
        this.type = type;
    }
}
