package unnamed;

/**
 * Provides a bit mask value and an integer state value.
 */
public interface MaskValueProvider {
    /**
     * @return integer mask value.
     */
    int getMask();

    /**
     * @return integer state value
     */
    int getValue();
}
