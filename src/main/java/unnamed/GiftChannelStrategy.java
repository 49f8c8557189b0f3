/*
 * Pairs a chosen big channel with the channel at index 4 to play one gift on both at once.
 * findAvailableChannel returns the index to play on, or -1 for none. playOnChannel marks the bean
 * as playing on that pair, and releaseChannel resets or hides the pair as each part finishes. The
 * channels list, aisleType and playingGifts are inherited.
 */
package unnamed;

import com.zalvotec.core.gift.core.bean.GiftBean;
import com.zalvotec.core.gift.core.view.GiftChannelView;

import java.util.List;

public class GiftChannelStrategy extends BaseGiftChannelStrategy {
    public GiftChannelStrategy(List<GiftChannelView> channels, int type) {
        super(channels, type);
    }

    @Override
    public int findAvailableChannel(GiftBean bean) {
        // A null bean gets -1, meaning no channel.
        if (bean == null) {
            return -1;
        }

        // A bean already playing with a channel position set is not placed again.
        if (bean.isPlaying() && bean.getPlayChannelPosition() != -1) {
            return -1;
        }

        GiftChannelView bigChannel = channels.get(0);
        GiftChannelView driverChannel = channels.get(4);

        // Index 0 is returned only when isBusy reports true for this bean on both channel 0 and
        // channel 4.
        if (bigChannel.isBusy(bean) && driverChannel.isBusy(bean)) {
            return 0;
        }

        // With type 4, a bean whose isSelf is true may get index 3, under the same check paired
        // with channel 4.
        if (aisleType == 4) {
            GiftChannelView secondChannel = channels.get(3);
            if (bean.isSelf() && secondChannel.isBusy(bean) && driverChannel.isBusy(bean)) {
                return 3;
            }
        }

        return -1;
    }

    @Override
    public void releaseChannel(GiftBean bean) {
        GiftChannelView driverChannel = channels.get(4);
        // A full reset needs the bean to be the one channel 4 holds and both channel 4 and its
        // paired channel to have finished. Only then does the bean leave playingGifts.
        if (bean.equals(driverChannel.getGiftBean()) && driverChannel.isPlayFinished() && channels.get(bean.getPlayBigWithChannelPosition()).isPlayFinished()) {
            driverChannel.resetViews();
            channels.get(bean.getPlayBigWithChannelPosition()).resetViews();
            playingGifts.remove(bean);
        }

        // If the paired channel has finished while channel 4 still plays, only the paired
        // channel's views are hidden.
        if (bean.equals(driverChannel.getGiftBean()) && (!driverChannel.isPlayFinished()) && channels.get(bean.getPlayBigWithChannelPosition()).isPlayFinished()) {
            channels.get(bean.getPlayBigWithChannelPosition()).hideChannelViews();
        }
    }

    @Override
    public void playOnChannel(GiftBean bean, int channelIndex) {
        // Play position 4 makes findAvailableChannel reject this bean while it plays. The paired
        // index is stored for releaseChannel to look up.
        bean.setPlaying(true);
        bean.setPlayBigWithChannelPosition(channelIndex);
        bean.setPlayChannelPosition(4);
        channels.get(channelIndex).showGift(bean);
        channels.get(4).showGift(bean);
    }
}
