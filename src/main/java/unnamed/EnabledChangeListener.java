/*
 * Callback interface that is told the new value whenever an enabled state changes.
 */
package unnamed;

public interface EnabledChangeListener {
    /**
     * enabled 状态改变
     */
    void onEnabledChanged(boolean enabled);
}
