/*
 * Feed frame binder whose sub-holder is a FrameItemBase built with 0. Its bindData leaves the
 * holder untouched, so a bound FeedModel gets only what the base frame binder does.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.zalvotec.who.feed.bean.FeedModel;
import com.zalvotec.who.feed.viewbinder.FeedFrameBinder;
import com.zalvotec.who.feed.viewbinder.FrameItemBase;

public class FeedModelBinder extends FeedFrameBinder<FeedModel, FrameItemBase> {


    @Override
    public FrameItemBase createSubViewHolder() {
   return new FrameItemBase(0);
    }

    @Override
    public void bindData(@NonNull FeedModel item, @NonNull FrameItemBase holder) {
    }
}
