package unnamed;

/**
 * A ViewCallback that can also be switched on or off.
 */
public interface DressViewCallback extends ViewCallback, DressData {
    void setEnabled(boolean enabled);
}
