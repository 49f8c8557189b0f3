package unnamed;

import com.zalvotec.core.gift.core.bean.GiftBean;
import com.zalvotec.core.gift.core.view.GiftChannelView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A queue of gifts waiting for a gift channel (aisle) of GiftPanelManager's gift view. Gifts are
 * kept in show-level order (GiftBean.compareTo); a gift added while one of the queue's channels is
 * idle plays there at once, the others wait until GiftPanelManager.playOnChannel asks for them.
 */
public class GiftQueue {
    public final List<GiftChannelView> channelViews;
    public final int channelCount;
    /** Channel indices this queue plays on by itself, in order of preference. */
    public final int[] channels;
    public List<GiftBean> gifts = new ArrayList<>();
    public boolean paused;

    public GiftQueue(List<GiftChannelView> channelViews, int channelCount, int... channels) {
        this.channelViews = channelViews;
        this.channelCount = channelCount;
        this.channels = channels;
    }

    public List<GiftBean> getGiftList() {
        return gifts;
    }

    /** The box queue keeps its gifts in the big gift queue's list (GiftPanelManager.initViews). */
    public void setSharedGifts(List<GiftBean> gifts) {
        this.gifts = gifts;
    }

    public synchronized void addGift(GiftBean giftBean) {
        if (giftBean == null) {
            return;
        }
        gifts.add(giftBean);
        Collections.sort(gifts);
        playOnIdleChannels();
    }

    public synchronized GiftBean peek() {
        return gifts.isEmpty() ? null : gifts.get(0);
    }

    public synchronized GiftBean poll() {
        return gifts.isEmpty() ? null : gifts.remove(0);
    }

    /** Plays a gift already taken from the queue on the given channel. */
    public void play(GiftBean giftBean, int channelIndex) {
        if (giftBean == null || channelIndex < 0 || channelIndex >= channelViews.size()) {
            return;
        }
        // The finished gift reports its channel back to GiftPanelManager.onGiftEnd through these.
        giftBean.setPlayChannelPosition(channelIndex);
        giftBean.setPlayBigWithChannelPosition(channelIndex);
        channelViews.get(channelIndex).showGift(giftBean);
    }

    /** Plays the (peeked) head of the queue on the given channel. */
    public synchronized void playHead(GiftBean giftBean, int channelIndex) {
        gifts.remove(giftBean);
        play(giftBean, channelIndex);
    }

    public synchronized void onGiftComplete(GiftBean giftBean) {
        gifts.remove(giftBean);
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
        if (!paused) {
            playOnIdleChannels();
        }
    }

    public synchronized void playOnIdleChannels() {
        if (paused) {
            return;
        }
        for (int index : channels) {
            if (index < channelViews.size() && !channelViews.get(index).hasGift()) {
                GiftBean next = poll();
                if (next == null) {
                    return;
                }
                play(next, index);
            }
        }
    }

    public synchronized void release() {
        gifts.clear();
    }
}
