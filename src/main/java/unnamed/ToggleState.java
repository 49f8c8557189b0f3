/*
 * Holds a settable enabled flag and a mode that starts at zero.
 */
package unnamed;

public class ToggleState {
    public static final int DEFAULT_STATE = 1;
    public boolean enabled;
    public int mode;

    public ToggleState(boolean enabled) {
        this.enabled = enabled;
    }
}
