/*
 * Base SubscribeObserver that holds a public enabled flag, true until setEnabled changes it.
 */
package unnamed;

public abstract class ToggleBase implements SubscribeObserver {
    public boolean enabled = true;

    @Override
    public boolean getEnabled() {
        return this.enabled;
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
