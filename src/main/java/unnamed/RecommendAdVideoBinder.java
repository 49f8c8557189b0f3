/*
 * Feed binder for a recommended video. bindData shows the live-room entry through
 * RecommendAdImageBinder.bindLiveRoom and loads the cover from recBarInfo's video info. A tap
 * opens the video page with the play and cover urls, the feed, page and source names, and the
 * cover's screen position and size in VideoParams.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding.view.RxView;
import com.zalvotec.common.support.share.bean.FeedModelShare;
import com.zalvotec.who.feed.R;
import com.zalvotec.who.feed.bean.FeedModel;
import com.zalvotec.who.feed.bean.VideoParams;
import com.zalvotec.who.feed.viewbinder.FeedFrameBinder;
import com.zalvotec.who.feed.viewbinder.FrameItemBase;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

/**
 * 社区推荐视频：封面取recBarInfo的视频，点击与视频动态一样进入视频页
 */
public class RecommendAdVideoBinder extends FeedFrameBinder<FeedModel, RecommendAdVideoBinder.AdVideoHolder> {

    @Override
    public void bindData(@NonNull final FeedModel feedModel, @NonNull final AdVideoHolder holder) {
        RecommendAdImageBinder.bindLiveRoom(feedModel, holder.liveView);
        final FeedModelShare.VideoInfo videoInfo = feedModel.recBarInfo == null ? null : feedModel.recBarInfo.recBarVideoInfo;
        // Glide is called even when the url is null, which replaces any earlier request on a
        // recycled thumbnail.
        Glide.with(context)
                .load(videoInfo == null ? null : videoInfo.videoImageUrl)
                .placeholder(SkinManager.getInstance().getSkinResources().getDrawable("img_placeholder_r6"))
                .into(holder.thumbView);
        if (videoInfo == null) {
            // Clearing the click listener keeps a recycled row from opening an earlier item's
            // video.
            holder.playerContainer.setOnClickListener(null);
            return;
        }
        // throttleFirst lets the first tap through and drops further taps within 1000 ms, so a
        // double tap opens the page once. Each bind subscribes again, which replaces the view's
        // click listener.
        RxView.clicks(holder.playerContainer)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // The thumbnail's screen position is read when the tap happens, not at
                        // bind time, so it reflects any scrolling since binding.
                        int[] location = new int[2];
                        holder.thumbView.getLocationOnScreen(location);
                        VideoParams videoParams = new VideoParams();
                        videoParams.left = location[0];
                        videoParams.top = location[1];
                        videoParams.width = holder.thumbView.getWidth();
                        videoParams.height = holder.thumbView.getHeight();
                        Bundle bundle = new Bundle();
                        bundle.putString("videoUrl", videoInfo.videoPlayUrl);
                        bundle.putString("videoImg", videoInfo.videoImageUrl);
                        bundle.putString("feedId", feedModel.id);
                        bundle.putSerializable("feed", feedModel);
                        bundle.putString("source", getPageName());
                        bundle.putString("misc", getFeedSourceName(feedModel));
                        bundle.putSerializable("params", videoParams);
                        // The cast requires the context to be an Activity; 9057 is the request
                        // code the page's result comes back with.
                        ARouter.getInstance().build("/video/enter").with(bundle).navigation((Activity) context, 9057);
                    }
                });
    }

    @Override
    public FrameItemBase createSubViewHolder() {
        return new AdVideoHolder(R.layout.item_recommend_ad_video);
    }

    public static class AdVideoHolder extends FrameItemBase {
        public View playerContainer;
        public ImageView thumbView;
        public View liveView;

        public AdVideoHolder(int layoutId) {
            super(layoutId);
        }

        @Override
        public void onItemClick(View view) {
            // The views are looked up here, so the holder's fields stay null until this runs.
            playerContainer = view.findViewById(R.id.player_container);
            thumbView = view.findViewById(R.id.video_thumb);
            liveView = view.findViewById(R.id.recommend_live);
        }
    }
}
