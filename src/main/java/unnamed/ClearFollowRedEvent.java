package unnamed;

/**
 * Sent when the follow feed has been refreshed: clear asks to clear the follow red dot, enabled to
 * switch to the follow tab.
 */
public class ClearFollowRedEvent extends BaseEvent {
    public boolean clear;
    public boolean enabled;
}
