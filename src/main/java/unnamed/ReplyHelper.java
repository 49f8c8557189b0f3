package unnamed;

import com.zalvotec.who.feed.rvitem.BroadcastListItemVM;

/**
 * Follows the broadcast card a reply goes to: the wall item last clicked for reply, and the item
 * whose card last showed a posted reply.
 */
public final class ReplyHelper {
    public static final ReplyHelper INSTANCE = new ReplyHelper();

    public BroadcastListItemVM replyItem;
    public BroadcastListItemVM repliedItem;

    public void onBroadcastClicked(BroadcastListItemVM vm) {
        replyItem = vm;
    }

    public void onBackgroundChanged(BroadcastListItemVM vm) {
        repliedItem = vm;
    }
}
