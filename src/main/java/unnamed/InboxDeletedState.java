/*
 * Process-wide holder of two flags, enabled and hidden, reached through a lazily created
 * singleton.
 */
package unnamed;

public class InboxDeletedState {

    public static volatile InboxDeletedState instance = null;

    public boolean enabled;

    public boolean hidden;

    public static InboxDeletedState getInstance() {
        // Double-checked locking: the volatile field plus the second check under the lock means
        // only one instance is created even when threads race.
        if (instance == null) {
            synchronized(InboxDeletedState.class) {
                if (instance == null) {
                    instance = new InboxDeletedState();
                }
            }
        }

        return instance;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isHidden() {
        return hidden;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }
}
