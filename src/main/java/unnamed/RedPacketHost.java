package unnamed;

/**
 * Host of the red packet plugin (a parent fragment or the activity) that opens the plugin's url.
 */
public interface RedPacketHost {
    void openUrl(String url);
}
