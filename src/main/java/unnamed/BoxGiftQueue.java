package unnamed;

import com.zalvotec.core.gift.core.view.GiftChannelView;

import java.util.List;

/**
 * 宝箱礼物队列: the big gift channel 4; its gifts sit in the big queue's list (channel 3 takes whichever queue's head ranks first, see GiftPanelManager.playOnChannel).
 */
public class BoxGiftQueue extends GiftQueue {
    public BoxGiftQueue(List<GiftChannelView> channelViews, int channelCount) {
        super(channelViews, channelCount, 4);
    }
}
