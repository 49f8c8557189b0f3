package unnamed;

/**
 * The plain ChannelEventAdapter: every event goes to its listener unchanged.
 */
public class ChannelEventAdapterImpl extends ChannelEventAdapter {
}
