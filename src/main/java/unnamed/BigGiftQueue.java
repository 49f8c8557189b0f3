package unnamed;

import com.zalvotec.core.gift.core.view.GiftChannelView;

import java.util.List;

/**
 * 普通(大)礼物队列: channel 0 (big gifts only) and the big gift channel 4 (channel 3 takes whichever queue's head ranks first, see GiftPanelManager.playOnChannel).
 */
public class BigGiftQueue extends GiftQueue {
    public BigGiftQueue(List<GiftChannelView> channelViews, int channelCount) {
        super(channelViews, channelCount, 0, 4);
    }
}
