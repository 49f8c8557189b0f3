/*
 * Gives FeedFrameBinder a plain FrameItemBase built with 0 as its sub view holder. Nothing else is
 * overridden.
 */
package unnamed;

import com.zalvotec.who.feed.bean.FeedModel;
import com.zalvotec.who.feed.viewbinder.FeedFrameBinder;
import com.zalvotec.who.feed.viewbinder.FrameItemBase;

/**
 * GROUP类型动态：只绑定外框，没有内容区
 */
public class GroupFeedBinder extends FeedFrameBinder<FeedModel, FrameItemBase> {

    @Override
    public FrameItemBase createSubViewHolder() {
        return new FrameItemBase(0);
    }
}
