package unnamed;

import java.io.Serializable;

/**
 * Game or chat sound was switched on or off; also sent to the game process, hence Serializable.
 */
public class SoundSwitchEvent implements Serializable {
    public final boolean soundOn;

    public SoundSwitchEvent(boolean soundOn) {
        this.soundOn = soundOn;
    }

    public boolean isSoundOn() {
        return soundOn;
    }
}
