package unnamed;

/**
 * RxBus event: the user's profile was edited (posted when the profile editor stops). key names what changed; empty
 * means any field.
 */
public class ProfileChangedEvent {
    public final String key;

    public ProfileChangedEvent(String key) {
        this.key = key;
    }
}
