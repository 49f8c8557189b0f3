package unnamed;

/**
 * A receiver of open-platform gateway bridge requests; pages serve them through
 * GatewayPageListener.fetchPage (PandaBridge finds the page by its activity).
 */
public interface GatewayListener {
}
