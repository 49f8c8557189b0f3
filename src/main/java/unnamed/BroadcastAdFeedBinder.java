package unnamed;

/**
 * 播报广告位（BROADCAST_AD），与播报墙一样按broadcastInfo绑定
 */
public class BroadcastAdFeedBinder extends AnnounceBroadcastAdapter {
}
