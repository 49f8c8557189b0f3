/*
 * Binds a FeedModel to a paint-style feed cell by loading the post's large image into the
 * background view. For PAINT and NEW_PAINT feeds it also shows a play button and an author line,
 * and tapping the button opens the paint player route. A single tap on the play button starts
 * playback and a single tap on the background opens the photo browser, while a double tap on
 * either calls onPostBind with the frame holder. The view holder only gets its view references in
 * onItemClick, so bindData relies on that having run first. reportClick sends the raw click event
 * used by the play action.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.zalvotec.common.core.base.activity.BaseActivity;
import com.zalvotec.common.support.share.bean.FeedModelShare;
import com.zalvotec.common.widget.imagepreview.PhotoShareCallBackImp;
import com.zalvotec.core.base.WBContext;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.sdk.photopreview.previewlibrary.bean.ImageModel;
import com.zalvotec.who.feed.R;
import com.zalvotec.who.feed.bean.FeedModel;
import com.zalvotec.who.feed.viewbinder.FeedFrameBinder;
import com.zalvotec.who.feed.viewbinder.FrameItemBase;
import com.zalvotec.who.feed.widget.DoubleClickListener;

import java.util.HashMap;
import java.util.Map;

public class PaintFeedBinder extends FeedFrameBinder<FeedModel, PaintFeedBinder.PaintViewHolder> {

    public PaintFeedBinder() {
    }

    public boolean reported;
    /**
     * Sends nothing while context is null. On the painted_corridor page the event carries to_uid
     * taken from pageType; on other pages module_name is fixed to recommend. event_type, page_name
     * and button_name are always added.
     */
    public void reportClick(String name){
        if(context!=null){
            Map paramMap = new HashMap();
            if(TextUtils.equals(getPageName(),"painted_corridor")){
                paramMap.put("to_uid",pageType+"");
            }else{
                paramMap.put("module_name", "recommend");
            }
            paramMap.put("event_type", "click");
            paramMap.put("page_name", getPageName());
            paramMap.put("button_name",name);
            TrackEventReporter.reportRawClick(paramMap);
        }
    }

    @Override
    public void bindData(@NonNull final FeedModel feed, @NonNull final PaintViewHolder holder) {
        final ImageModel imageModel = feed.imageInfo;
        Context context = holder.view.getContext();
        // Requests the URL at width 1041 through ImageUrlUtil and decodes it as RGB_565, which
        // takes two bytes per pixel instead of four. DATA caches only the fetched source on disk,
        // and the placeholder and error drawables come from the current skin.
        Glide.with(context).asBitmap()
                .load(ImageUrlUtil.getResizedUrl(imageModel.iconImgLarge, 1041))
                .format(DecodeFormat.PREFER_RGB_565)
                .placeholder(SkinManager.getInstance().getSkinResources().getDrawable("img_placeholder_r6"))
                .error(SkinManager.getInstance().getSkinResources().getDrawable("img_placeholder_r6"))
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA)
                .transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop())
                .into(new BitmapViewTarget<View, Bitmap>(holder.getBgImage()) {
                    // The custom target sets the ImageView in each callback, so the placeholder,
                    // the result and the error drawable all land on the background view.
                    @Override
                    public void onLoadStarted(@Nullable Drawable placeholder) {
                        holder.getBgImage().setImageDrawable(placeholder);
                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, ImageTransition<? super Bitmap> transition) {
                        holder.getBgImage().setImageBitmap(resource);
                        // Stores the size of the decoded, center-cropped bitmap back on the shared
                        // ImageModel, not the size of the source file.
                        imageModel.imgHeight = resource.getHeight();
                        imageModel.imgWidth = resource.getWidth();
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        holder.getBgImage().setImageDrawable(errorDrawable);
                    }
                });

        if (feed.getFeedType() == FeedModelShare.FEEDTYPE.PAINT || feed.getFeedType() == FeedModelShare.FEEDTYPE.NEW_PAINT) {
            holder.getPlayIcon().setVisibility(View.VISIBLE);
            holder.getTipText().setVisibility(View.VISIBLE);
            // The author label is set only when paintInfo exists and has a non-empty username.
            if (feed.paintInfo != null && !TextUtils.isEmpty(feed.paintInfo.username)) {
                holder.getTipText().setText("作者：" + feed.paintInfo.username);
            }

            // DoubleClickListener routes a tap to onSingleClick or onDoubleClick, so the play
            // action and onPostBind share one button.
            holder.getPlayIcon().setOnClickListener(new DoubleClickListener(new DoubleClickListener.DoubleClickCallback() {
                @Override
                public void onSingleClick(View v) {
                    Context context = v.getContext();
                    // Playback needs a paintId; without one a toast is shown and nothing is
                    // reported.
                    if (feed.paintInfo != null && !TextUtils.isEmpty(feed.paintInfo.paintId)) {
                        reportClick("play");
                        // The loading dialog is shown only when the tapped view's context is a
                        // BaseActivity.
                        if(context instanceof BaseActivity) {
                            ((BaseActivity) context).showLoadingDialog(100);
                        }
                        // One play tap sends two reports: the raw click event above, and this feed
                        // click with the feed's id, type, uid and topic.
                        EventTracker.reportFeedClick(context, feed.id, feed.feedType, "play", feed.uid, feed.topicId);
                        // The bundle gives the player the paint and feed identifiers, the whole
                        // feed as a Serializable, the app timestamp and the screen density.
                        Bundle bundle = new Bundle();
                        bundle.putString("paint_id", feed.paintInfo.paintId);
                        bundle.putString("paintUid", feed.paintInfo.uid);
                        bundle.putString("saveUid", feed.uid);
                        bundle.putSerializable("feed", feed);
                        bundle.putString("timestamp", WBContext.getInstance().getTimestamp());
                        bundle.putFloat("density", UserInfoSPManager.density);
                        // paint_type is 1 for NEW_PAINT and 0 for PAINT.
                        bundle.putInt("paint_type", feed.getFeedType() == FeedModelShare.FEEDTYPE.NEW_PAINT ? 1 : 0);
                        ARouter.getInstance().build("/play/paint").with(bundle).navigation();
                    }else{
                        AppToastUtil.showToast("播放不了了！！");
                    }
                }

                @Override
                public void onDoubleClick(View v) {
                    onPostBind(feed, holder.getHolder());
                }
            }));
        } else {
            // Hiding both views and clearing the listener stops a holder that was bound to a paint
            // feed earlier from showing or running the play action.
            holder.getPlayIcon().setVisibility(View.GONE);
            holder.getTipText().setVisibility(View.GONE);
            holder.getPlayIcon().setOnClickListener(null);
        }

        holder.getBgImage().setOnClickListener(new DoubleClickListener(new DoubleClickListener.DoubleClickCallback() {
            @Override
            public void onSingleClick(View v) {
                Context context = v.getContext();
                // The photo browser needs an Activity context; taps from any other context are
                // ignored.
                if (!(context instanceof Activity)) {
                    return;
                }
                // Opens the large image URL as stored, not the resized one. The background view is
                // passed along with it, sharing is enabled and the bar is hidden.
                PhotoBrowserBuilder.create(context).addImageUrlWithView(imageModel.iconImgLarge, holder.getBgImage())
                        .showShare(true)
                        .hideBar(true)
                        .setShareCallback(new PhotoShareCallBackImp())
                        .processName(ProcessUtils.getCurrentProcessName(context))
                        .show();
            }

            @Override
            public void onDoubleClick(View v) {
                onPostBind(feed, holder.getHolder());
            }
        }));
    }

    @Override
    public PaintViewHolder createSubViewHolder() {
        return new PaintViewHolder(R.layout.layout_feed_paint);
    }

    /**
     * Holds the three views of layout_feed_paint; the getters return null until onItemClick has
     * looked them up.
     */
    public static class PaintViewHolder extends FrameItemBase {
        private ImageView bgImage;
        private ImageView playIcon;
        private TextView tipText;

        public PaintViewHolder(int layoutId) {
            super(layoutId);
        }

        public ImageView getBgImage() {
            return bgImage;
        }

        public ImageView getPlayIcon() {
            return playIcon;
        }

        public TextView getTipText() {
            return tipText;
        }

        @Override
        public void onItemClick(View itemView) {
            playIcon = itemView.findViewById(R.id.play_beldavia);
            tipText = itemView.findViewById(R.id.tip_text);
            bgImage = itemView.findViewById(R.id.beldavia_bg);
        }
    }
}
