package unnamed;

import com.zalvotec.core.gift.core.view.GiftChannelView;

import java.util.List;

/**
 * 小礼物队列: channels 1 and 2 (channel 3 takes whichever queue's head ranks first, see GiftPanelManager.playOnChannel).
 */
public class SmallGiftQueue extends GiftQueue {
    public SmallGiftQueue(List<GiftChannelView> channelViews, int channelCount) {
        super(channelViews, channelCount, 1, 2);
    }
}
