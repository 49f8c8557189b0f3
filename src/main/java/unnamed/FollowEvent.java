/*
 * Event holding one boolean flag, exposed both as a public field and through isEnabled.
 */
package unnamed;

public class FollowEvent extends BaseEvent {
    public boolean enabled;

    public FollowEvent(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
