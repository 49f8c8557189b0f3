package unnamed;

/**
 * Touch action (MotionEvent action) of the real voice button.
 */
public class RealVoiceEvent {
    private int value;

    public RealVoiceEvent(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
