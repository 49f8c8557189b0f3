/*
 * Every text feed row gets a new FrameItemBase, built with 0, as its sub view holder inside the
 * frame that FeedFrameBinder draws.
 */
package unnamed;

import com.zalvotec.who.feed.bean.FeedModel;
import com.zalvotec.who.feed.viewbinder.FeedFrameBinder;
import com.zalvotec.who.feed.viewbinder.FrameItemBase;

/**
 * 文字动态：只有外框（文字在外框里），没有内容区
 */
public class StateFeedBinder extends FeedFrameBinder<FeedModel, FrameItemBase> {

    @Override
    public FrameItemBase createSubViewHolder() {
        return new FrameItemBase(0);
    }
}
