/*
 * Backs isEnabled and setEnabled with one public boolean field, which starts false.
 */
package unnamed;

public abstract class AbstractToggle implements ConnectObserver {

    public boolean enabled;

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
