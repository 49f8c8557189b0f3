/*
 * Multi-image feed binder that takes its images from recBarInfo's image list instead of the feed's
 * own and inflates the recommended multi-image layout.
 */
package unnamed;

import com.zalvotec.sdk.photopreview.previewlibrary.bean.ImageModel;
import com.zalvotec.who.feed.R;
import com.zalvotec.who.feed.bean.FeedModel;
import com.zalvotec.who.feed.viewbinder.FrameItemBase;

import java.util.List;

/**
 * 社区推荐多图：与多图动态相同，图片取自recBarInfo
 */
public class RecommendAdMultiImageBinder extends MultiImageFeedBinder {

    @Override
    public List<ImageModel> getImages(FeedModel feed) {
        return feed.recBarInfo == null ? null : feed.recBarInfo.recBarImageUrlList;
    }

    @Override
    public FrameItemBase createSubViewHolder() {
        return new MultiImageHolder(R.layout.item_reocmmend_ad_multi_image);
    }
}
