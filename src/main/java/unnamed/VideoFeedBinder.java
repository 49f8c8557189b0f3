/*
 * Feed binder for video items. It sizes the player container to the screen width, loads the cover
 * image, and on tap opens the /video/enter route with the video, the feed and the cover's
 * on-screen bounds. resizeVideoSize rewrites the model's videoInfo width and height in place, and
 * bindData then copies them into the container's layout params. VideoViewHolder supplies the
 * container, cover and play views.
 */
package unnamed;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jakewharton.rxbinding.view.RxView;
import rx.functions.Action1;
import com.alibaba.android.arouter.launcher.ARouter;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.who.feed.R;
import com.zalvotec.who.feed.bean.FeedModel;
import com.zalvotec.who.feed.bean.VideoParams;
import com.zalvotec.who.feed.viewbinder.FeedFrameBinder;
import com.zalvotec.who.feed.viewbinder.FrameItemBase;

import java.util.concurrent.TimeUnit;

public class VideoFeedBinder extends FeedFrameBinder<FeedModel, VideoFeedBinder.VideoViewHolder> {

    @Override
    public void bindData(@NonNull final FeedModel feedModel, @NonNull final VideoViewHolder holder) {
        // Items without videoInfo leave the holder's views untouched, and no click handler is
        // attached.
        if (feedModel.videoInfo != null) {
            resizeVideoSize(feedModel);
            holder.playerContainer.getLayoutParams().width = feedModel.videoInfo.videoWidth;
            holder.playerContainer.getLayoutParams().height = feedModel.videoInfo.videoHeight;
            holder.playerContainer.setVisibility(View.VISIBLE);
            // Setting the same params object again makes the container request a new layout;
            // changing its fields alone does not.
            holder.playerContainer.setLayoutParams(holder.playerContainer.getLayoutParams());
            holder.playView.setVisibility(View.VISIBLE);

            // DATA keeps the downloaded source bytes in the disk cache, and RGB_565 uses 2 bytes
            // per pixel instead of 4. The same skin drawable serves as both the placeholder and
            // the error image.
            Glide.with(context)
                    .load(feedModel.videoInfo.videoImageUrl)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .format(DecodeFormat.PREFER_RGB_565)
                    .placeholder(SkinManager.getInstance().getSkinResources().getDrawable("img_placeholder_r6"))
                    .error(SkinManager.getInstance().getSkinResources().getDrawable("img_placeholder_r6"))
                    .into(holder.thumbView);

            // throttleFirst keeps the first tap and drops further taps for one second, so a quick
            // double tap opens the player only once.
            RxView.clicks(holder.playerContainer)
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(new Action1<Void>() {

                        @Override
                        public void call(Void aVoid) {
                            TrackEvent trackEvent = new TrackEvent();
                            trackEvent.value = 1;
                            AppEventObserveManager.getInstance().notifyITrackEventListener(trackEvent);
                            // The cover's screen position and size are read at tap time, so they
                            // match the current scroll position, and go to the player as
                            // VideoParams.
                            int[] location = new int[2];
                            holder.thumbView.getLocationOnScreen(location);
                            VideoParams videoParams = new VideoParams();
                            videoParams.left = location[0];
                            videoParams.top = location[1];
                            videoParams.width = holder.thumbView.getWidth();
                            videoParams.height = holder.thumbView.getHeight();
                            Bundle bundle = new Bundle();
                            bundle.putString("videoUrl", feedModel.videoInfo.videoPlayUrl);
                            bundle.putString("videoImg", feedModel.videoInfo.videoImageUrl);
                            bundle.putString("feedId", feedModel.id);
                            bundle.putSerializable("feed", feedModel);
                            bundle.putString("source", getPageName());
                            bundle.putString("misc", getFeedSourceName(feedModel));
                            bundle.putSerializable("params", videoParams);
                            // context must be an Activity for this cast; 9057 is the request code
                            // the result returns with.
                            ARouter.getInstance().build("/video/enter").with(bundle).navigation((Activity) context, 9057);
                        }

                    });
        }
    }

    /**
     * 重置视频的尺寸
     */
    private void resizeVideoSize(FeedModel feedModel) {
        // The target side is the screen width minus 52 dp. The longer video side is set to it, and
        // the shorter side is scaled by the same ratio and truncated; square videos become width ×
        // width. Example: with a width of 924, a 720×1280 video becomes 519×924 and a 1920×1080
        // video becomes 924×519. Running it again on the same model gives the same numbers.
        int width = DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(context, 52);
        if (feedModel.videoInfo.videoHeight > feedModel.videoInfo.videoWidth) {
            int w = (int) ((width * 1.0f / feedModel.videoInfo.videoHeight) * feedModel.videoInfo.videoWidth);
            feedModel.videoInfo.videoWidth = w;
            feedModel.videoInfo.videoHeight = width;
            if (w > width) {
                feedModel.videoInfo.videoWidth = width;
            }
        } else if (feedModel.videoInfo.videoWidth > feedModel.videoInfo.videoHeight) {
            int h = (int) ((width * 1.0f / feedModel.videoInfo.videoWidth) * feedModel.videoInfo.videoHeight);
            feedModel.videoInfo.videoHeight = h;
            feedModel.videoInfo.videoWidth = width;
            if (h > width) {
                feedModel.videoInfo.videoHeight = width;
            }
        } else {
            feedModel.videoInfo.videoWidth = width;
            feedModel.videoInfo.videoHeight = width;
        }
    }

    @Override
    public FrameItemBase createSubViewHolder() {
        return new VideoViewHolder(R.layout.layout_feed_video);
    }

    public static class VideoViewHolder extends FrameItemBase {
        public FrameLayout playerContainer;
        public ImageView thumbView;
        public ImageView playView;

        public VideoViewHolder(int layoutId) {
            super(layoutId);
        }

        @Override
        public void onItemClick(View view) {
            // The views are found here, in the holder's own view, and not in the constructor, so
            // the fields stay null until onItemClick has run.
            playerContainer = (FrameLayout) this.view.findViewById(R.id.player_container);
            playView = (ImageView) this.view.findViewById(R.id.video_play);
            thumbView = (ImageView) this.view.findViewById(R.id.video_thumb);
        }
    }

}
