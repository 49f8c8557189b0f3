package unnamed;

/**
 * The camp (red/blue) prepare screen's callback; the same reports as the standard screen.
 */
public interface GroupPrepareCallback extends StandardPrepareCallback {
}
