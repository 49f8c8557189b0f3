package unnamed;

/**
 * 推荐用户动态（RECOMMEND），与附近用户一样用item_timeline_recommend绑定recommendUsers
 */
public class RecommendFeedBinder extends FeedNearbyUserItemBinder {
}
