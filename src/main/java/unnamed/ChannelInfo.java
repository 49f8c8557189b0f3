/*
 * Plain data holder whose public, non-final fields the constructor fills; its toString shows only
 * the name and uid.
 */
package unnamed;

/**
 * 跨频道转发（PK）中的一个频道：频道名、该频道的token、uid
 */
public class ChannelInfo {

    public String channelName;
    public String token;
    public int uid;

    public ChannelInfo(String channelName, String token, int uid) {
        this.channelName = channelName;
        this.token = token;
        this.uid = uid;
    }

    @Override
    public String toString() {
        // The token is left out, so logging this object does not print it.
        return "ChannelInfo{channelName=" + channelName + ", uid=" + uid + '}';
    }
}
