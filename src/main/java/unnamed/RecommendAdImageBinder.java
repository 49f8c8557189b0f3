/*
 * Feed binder for a recommended single-image item. bindData loads the first image of recBarInfo's
 * list with a skin placeholder, then the static bindLiveRoom shows or hides the live-room entry.
 * The video binder reuses bindLiveRoom for its own live entry.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.zalvotec.who.feed.R;
import com.zalvotec.who.feed.bean.FeedModel;
import com.zalvotec.who.feed.viewbinder.FeedFrameBinder;
import com.zalvotec.who.feed.viewbinder.FrameItemBase;

/**
 * 社区推荐单图：显示recBarInfo的第一张图，有直播间时显示直播入口
 */
public class RecommendAdImageBinder extends FeedFrameBinder<FeedModel, RecommendAdImageBinder.AdImageHolder> {

    @Override
    public void bindData(@NonNull FeedModel feed, @NonNull AdImageHolder holder) {
        // With no recBarInfo or an empty image list, no load is started, so the image view keeps
        // what it showed before.
        if (feed.recBarInfo != null && feed.recBarInfo.recBarImageUrlList != null && !feed.recBarInfo.recBarImageUrlList.isEmpty()) {
            Glide.with(context)
                    .load(feed.recBarInfo.recBarImageUrlList.get(0).iconImgLarge)
                    .placeholder(SkinManager.getInstance().getSkinResources().getDrawable("img_placeholder_r6"))
                    .into(holder.imageView);
        }
        bindLiveRoom(feed, holder.liveView);
    }

    /**
     * 直播入口：有liveRoomInfo跳转时显示，点击跳转
     */
    public static void bindLiveRoom(final FeedModel feed, View liveView) {
        // The entry is hidden when there is no live-room info or its jump is empty. It is set to
        // GONE explicitly because a recycled row may have shown it.
        if (feed.liveRoomInfo == null || TextUtils.isEmpty(feed.liveRoomInfo.jump)) {
            liveView.setVisibility(View.GONE);
            return;
        }
        liveView.setVisibility(View.VISIBLE);
        // The listener reads the jump from the feed captured at binding, at the moment of the
        // click.
        liveView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouteNavigator.navigate(v.getContext(), feed.liveRoomInfo.jump);
            }
        });
    }

    @Override
    public FrameItemBase createSubViewHolder() {
        return new AdImageHolder(R.layout.item_reocmmend_ad_image);
    }

    public static class AdImageHolder extends FrameItemBase {
        public ImageView imageView;
        public View liveView;

        public AdImageHolder(int layoutId) {
            super(layoutId);
        }

        @Override
        public void onItemClick(View view) {
            // The holder's view references are looked up here, so imageView and liveView stay null
            // until this runs.
            imageView = view.findViewById(R.id.recommend_image);
            liveView = view.findViewById(R.id.recommend_live);
        }
    }
}
