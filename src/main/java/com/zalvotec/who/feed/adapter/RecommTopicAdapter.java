/*
 * Binds recommended topics into a RecyclerView that scrolls sideways, each shown either as one
 * large image or as a four-image grid, with a title, a post count and a follow button.
 * setFeedModel copies the model's recTagList items into tagList, and binds, click handlers and
 * removals all read tagList by position. Frame animations on the audio icons start and stop as
 * item views attach and detach. Partial binds with payloads refresh only the follow label and the
 * icons. Follow and unfollow go through FeedApiClient, update the shared item's follow flag and
 * broadcast a FeedFollowTopicEvent, and removing the last item calls RemoveCallback.removeLast.
 */
package com.zalvotec.who.feed.adapter;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zalvotec.common.core.base.fragment.dialog.ICyraBexDialogFragment;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.common.psm.common.bean.TopicModel;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.who.feed.R;
import com.zalvotec.who.feed.bean.FeedModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.FeedApiClient;
import unnamed.DensityUtils;
import unnamed.TrackEventReporter;
import unnamed.EventTracker;
import unnamed.FeedFollowTopicEvent;
import unnamed.HttpResultCallback;
import unnamed.ImageUrlUtil;
import unnamed.RateLimiter;
import unnamed.SchedulerProvider2;
import unnamed.SkinManager;
import unnamed.TopicIntents;
import unnamed.AppToastUtil;

/**
 * Items appear only after setFeedModel. Without setCallback, emptying the list has no effect
 * outside the adapter.
 */
public class RecommTopicAdapter extends RecyclerView.Adapter<RecommTopicAdapter.TopicViewHolder> {

    /**
     * Used for inflation, resources and starting the topic screen. The unfollow confirmation casts
     * it to FragmentActivity, so that path needs an activity context.
     */
    public Context context;
    /**
     * Backing list for every position the adapter reports. setFeedModel fills it in place and
     * removeItem shrinks it, and its item objects are shared with the FeedModel they came from.
     */
    public List<FeedModel.RecTagListData> tagList = new ArrayList<>();
    /**
     * Only used to scroll the list sideways after a follow tap.
     */
    public RecyclerView recyclerView;
    /**
     * May stay null; removeItem checks it before calling.
     */
    public RemoveCallback callback;
    /**
     * Last model passed to setFeedModel; binding reads items from tagList instead.
     */
    public FeedModel feedModel;
    /**
     * Sent as page_name with every click event.
     */
    public String pageName;//追踪数据统计
    /**
     * Sent with click events and passed to both the follow and the unfollow request.
     */
    public String msgId;
    /**
     * Built with a 500 ms window. The item tap handler always asks it with one fixed key, so all
     * items share a single entry.
     */
    public RateLimiter<String> clickThrottle = new RateLimiter<>(500, TimeUnit.MILLISECONDS);
    /**
     * Shrinks the view to 85% on both axes and back over 300 ms, with both animators running
     * together under a linear interpolator; a null view is ignored.
     */
    public void playPulseAnimation(View view) {
        if (view != null) {
            AnimatorSet animSet = new AnimatorSet();
            ObjectAnimator bAnim1X = ObjectAnimator.ofFloat(view, "scaleX", 1f, 0.85f, 1f);
            bAnim1X.setDuration(300);
            ObjectAnimator bAnim1Y = ObjectAnimator.ofFloat(view, "scaleY", 1f, 0.85f, 1f);
            bAnim1Y.setDuration(300);

            animSet.play(bAnim1X).with(bAnim1Y);


            animSet.setInterpolator(new LinearInterpolator()); //设置插值器
            animSet.start();
        }

    }
    /**
     * photoView and audioIcon serve one-image items, while photoView1 to 4, audioIcon1 to 4 and
     * the top and bottom layouts serve four-image items; binding switches between the two sets.
     */
    public static class TopicViewHolder extends RecyclerView.ViewHolder {
        public ImageView photoView, photoView1, photoView2, photoView3, photoView4, removeIcon,audioIcon,addIcon;
        public ImageView audioIcon1,audioIcon2,audioIcon3,audioIcon4;
        public TextView numText, titleText,followText;
        public RelativeLayout topLayout,bottomLayout;
        public LinearLayout followLayout;

        /**
         * Looks up every view once, so binding does not repeat findViewById.
         */
        public TopicViewHolder(View itemView) {
            super(itemView);
            photoView = itemView.findViewById(R.id.iv_photo);
            photoView1 = itemView.findViewById(R.id.iv_photo1);
            photoView2 = itemView.findViewById(R.id.iv_photo2);
            photoView3 = itemView.findViewById(R.id.iv_photo3);
            photoView4 = itemView.findViewById(R.id.iv_photo4);
            followText = itemView.findViewById(R.id.tv_follow);
            removeIcon = itemView.findViewById(R.id.iv_remove);
            titleText = itemView.findViewById(R.id.tv_topic_title);
            numText = itemView.findViewById(R.id.tv_topic_num);
            topLayout = itemView.findViewById(R.id.rl_top);
            bottomLayout = itemView.findViewById(R.id.rl_bottom);
            audioIcon = itemView.findViewById(R.id.audio_icon);
            audioIcon1 = itemView.findViewById(R.id.audio_icon1);
            audioIcon2 = itemView.findViewById(R.id.audio_icon2);
            audioIcon3 = itemView.findViewById(R.id.audio_icon3);
            audioIcon4 = itemView.findViewById(R.id.audio_icon4);
            followLayout = itemView.findViewById(R.id.layout_follow);
            addIcon = itemView.findViewById(R.id.add_icon);
        }
    }

    /**
     * The RecyclerView passed here is the one scrolled after a follow; pageName and msgId go into
     * tracking events and follow requests.
     */
    public RecommTopicAdapter(Context context, RecyclerView recyclerView,String pageName,String msgId) {
        this.context = context;
        this.pageName = pageName;
        this.msgId = msgId;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public TopicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passes parent only for layout params, with attachToRoot false, because RecyclerView adds
        // the item view itself.
        View view = LayoutInflater.from(context)
                .inflate(R.layout.m_feed_recommtopic_item, parent, false);
        return new TopicViewHolder(view);
    }


    /**
     * Starts (autoPlay true) or stops the audio icons' frame animations for the item at position.
     * It touches only the single icon for one-image items, or the four grid icons for four-image
     * items. Out-of-range positions, such as NO_POSITION (-1), and null items return early. Only
     * tagType 1 animates; other types just hide the icons.
     */
    public final void  setAnimationState(TopicViewHolder holder,int position,boolean autoPlay){
        if (tagList == null || position < 0 || position >= tagList.size())return;
        FeedModel.RecTagListData data = tagList.get(position);
        if(data==null)
            return;
        // The casts assume the layout gives each audio icon an AnimationDrawable; any other
        // drawable would throw ClassCastException.
        if(data.recTagImgList!=null&&data.recTagImgList.size()==1){
            if(data.tagType==1){
                if(autoPlay){
                    holder.audioIcon.setVisibility(View.VISIBLE);
                    ((AnimationDrawable)holder.audioIcon.getDrawable()).start();
                }else{
                    ((AnimationDrawable)holder.audioIcon.getDrawable()).stop();
                }
            }else{
                holder.audioIcon.setVisibility(View.GONE);
            }
        }else if(data.recTagImgList!=null&&data.recTagImgList.size()==4){
            if(data.tagType==1){
                if(autoPlay){
                    holder.audioIcon1.setVisibility(View.VISIBLE);
                    holder.audioIcon2.setVisibility(View.VISIBLE);
                    holder.audioIcon3.setVisibility(View.VISIBLE);
                    holder.audioIcon4.setVisibility(View.VISIBLE);
                    ((AnimationDrawable)holder.audioIcon1.getDrawable()).start();
                    ((AnimationDrawable)holder.audioIcon2.getDrawable()).start();
                    ((AnimationDrawable)holder.audioIcon3.getDrawable()).start();
                    ((AnimationDrawable)holder.audioIcon4.getDrawable()).start();
                }else{
                    ((AnimationDrawable)holder.audioIcon1.getDrawable()).stop();
                    ((AnimationDrawable)holder.audioIcon2.getDrawable()).stop();
                    ((AnimationDrawable)holder.audioIcon3.getDrawable()).stop();
                    ((AnimationDrawable)holder.audioIcon4.getDrawable()).stop();

                }
            }else{
                holder.audioIcon1.setVisibility(View.GONE);
                holder.audioIcon2.setVisibility(View.GONE);
                holder.audioIcon3.setVisibility(View.GONE);
                holder.audioIcon4.setVisibility(View.GONE);
            }
        }
    }
    /**
     * Restarts the icon animations when an item comes into view, paired with the stop on detach,
     * so detached items are not left animating.
     */
    @Override
    public void onViewAttachedToWindow(@NonNull TopicViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        setAnimationState(holder,holder.getLayoutPosition(),true);

    }

    @Override
    public void onViewDetachedFromWindow(@NonNull TopicViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // On detach the icons are stopped but stay visible. If getLayoutPosition returns
        // NO_POSITION, setAnimationState returns without stopping anything.
        setAnimationState(holder,holder.getLayoutPosition(),false);
    }

    /**
     * Full bind. It picks the one-image or four-image layout from the size of recTagImgList, loads
     * images at sizes suited to that layout, sets the title, follow state and post count, wires
     * three click listeners and reapplies skin keys.
     */
    @Override
    public void onBindViewHolder(@NonNull TopicViewHolder holder, int position) {
        // Positions past the end skip all binding; a null item still gets the skin keys below.
        if(tagList!=null&&position<tagList.size()){
            final FeedModel.RecTagListData data = tagList.get(position);
            if(data!=null) {
                if(data.recTagImgList!=null&&data.recTagImgList.size()==1){
                    holder.bottomLayout.setVisibility(View.GONE);
                    holder.topLayout.setVisibility(View.GONE);
                    holder.photoView.setVisibility(View.VISIBLE);
                    String url = data.recTagImgList.get(0);
                    // The single image is requested through getSizedUrl at 578 by 516, and the
                    // grid below asks for 285 by 255 per cell, about half each way.
                    ImageLoader.loadUrl(context, ImageUrlUtil.getSizedUrl(url,578,516),holder.photoView);
                    // Here and in the four-image branch, every case sets the visibility of all
                    // five audio icons, so a recycled view keeps no icon from its previous layout.
                    if(data.tagType==1){
                        holder.audioIcon.setVisibility(View.VISIBLE);
                        ((AnimationDrawable)holder.audioIcon.getDrawable()).start();
                        holder.audioIcon1.setVisibility(View.GONE);
                        holder.audioIcon2.setVisibility(View.GONE);
                        holder.audioIcon3.setVisibility(View.GONE);
                        holder.audioIcon4.setVisibility(View.GONE);
                    }else{
                        holder.audioIcon.setVisibility(View.GONE);
                        ((AnimationDrawable)holder.audioIcon.getDrawable()).stop();
                        holder.audioIcon1.setVisibility(View.GONE);
                        holder.audioIcon2.setVisibility(View.GONE);
                        holder.audioIcon3.setVisibility(View.GONE);
                        holder.audioIcon4.setVisibility(View.GONE);
                    }
                }else if(data.recTagImgList!=null&&data.recTagImgList.size()==4){
                    // Four images: both grid rows are shown and the single photo is hidden. The
                    // size check guarantees that indices 0 to 3 exist.
                    holder.bottomLayout.setVisibility(View.VISIBLE);
                    holder.topLayout.setVisibility(View.VISIBLE);
                    holder.photoView.setVisibility(View.GONE);
                    ImageLoader.loadUrl(context, ImageUrlUtil.getSizedUrl(data.recTagImgList.get(0),285,255),holder.photoView1);
                    ImageLoader.loadUrl(context, ImageUrlUtil.getSizedUrl(data.recTagImgList.get(1),285,255),holder.photoView2);
                    ImageLoader.loadUrl(context, ImageUrlUtil.getSizedUrl(data.recTagImgList.get(2),285,255),holder.photoView3);
                    ImageLoader.loadUrl(context, ImageUrlUtil.getSizedUrl(data.recTagImgList.get(3),285,255),holder.photoView4);
                    if(data.tagType==1) {
                        holder.audioIcon.setVisibility(View.GONE);
                        holder.audioIcon1.setVisibility(View.VISIBLE);
                        holder.audioIcon2.setVisibility(View.VISIBLE);
                        holder.audioIcon3.setVisibility(View.VISIBLE);
                        holder.audioIcon4.setVisibility(View.VISIBLE);

                        ((AnimationDrawable) holder.audioIcon1.getDrawable()).start();
                        ((AnimationDrawable) holder.audioIcon2.getDrawable()).start();
                        ((AnimationDrawable) holder.audioIcon3.getDrawable()).start();
                        ((AnimationDrawable) holder.audioIcon4.getDrawable()).start();
                    }else{
                        holder.audioIcon.setVisibility(View.GONE);
                        ((AnimationDrawable) holder.audioIcon1.getDrawable()).stop();
                        ((AnimationDrawable) holder.audioIcon2.getDrawable()).stop();
                        ((AnimationDrawable) holder.audioIcon3.getDrawable()).stop();
                        ((AnimationDrawable) holder.audioIcon4.getDrawable()).stop();


                        holder.audioIcon1.setVisibility(View.GONE);
                        holder.audioIcon2.setVisibility(View.GONE);
                        holder.audioIcon3.setVisibility(View.GONE);
                        holder.audioIcon4.setVisibility(View.GONE);
                    }
                }
                // A tagName containing '#' anywhere is shown as it is; otherwise '#' is prefixed.
                // So "music" shows as "#music", and "a#b" stays "a#b".
                var title = data.tagName;
                if(title.contains("#")) {
                    holder.titleText.setText(title);
                }
                else {
                    title = "#" + title;
                    holder.titleText.setText(title);
                }
                // A follow value of 0 means not followed and shows the bold m_feed_follow label
                // with the add icon; any other value shows the lighter followed style without the
                // icon.
                if (data.follow == 0) {
                    holder.followText.setText(context.getResources().getString(R.string.m_feed_follow));
                    holder.followText.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
                    holder.addIcon.setVisibility(View.VISIBLE);
                    // The color is set directly for the current night mode, and a skin key is also
                    // tagged so SkinManager has the key to restyle the text.
                    if(SkinManager.getInstance().isNightMode()){
                        holder.followText.setTextColor(context.getResources().getColor(com.zalvotec.business.base.R.color.white));
                    }else {
                        holder.followText.setTextColor(context.getResources().getColor(com.zalvotec.sdk.permission.R.color.color_000000));
                    }

                    holder.followText.setTag(com.cyrabex.wbskin.R.id.skin_tag_id, context.getString(com.zalvotec.business.base.R.string.base_skin_text_t4_color_000000_FFFFFF));
                    SkinManager.getInstance().applySkin(holder.followText);
                } else {
                    holder.followText.setText(context.getResources().getString(R.string.m_feed_has_follow));
                    holder.followText.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
                    holder.addIcon.setVisibility(View.GONE);
                    if (SkinManager.getInstance().isNightMode()) {
                        holder.followText.setTextColor(context.getResources().getColor(com.zalvotec.core.gift.R.color.color_999999));
                    } else {
                        holder.followText.setTextColor(context.getResources().getColor(com.zalvotec.sdk.permission.R.color.color_666666));
                    }

                    holder.followText.setTag(com.cyrabex.wbskin.R.id.skin_tag_id, context.getString(com.zalvotec.business.base.R.string.base_skin_text_t6_color_666666_999999));
                    SkinManager.getInstance().applySkin(holder.followText);

                }

                // feedCount goes through %s, so a count of 12 renders as "12条动态".
                holder.numText.setText(String.format("%s条动态",data.feedCount));


                // These listeners capture the bind-time position. removeItem's range notification
                // rebinds the items that follow, so their captured positions stay current.
                holder.removeIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // This guard covers only the tracking event. removeItem is called
                        // regardless, and for an out-of-range position it clears everything.
                        if(position<tagList.size()){
                            //记录数据
                            HashMap<String, Object> event = new HashMap<>();
                            event.put("event_type", "click");
                            event.put("page_name", pageName);
                            event.put("button_name", "close_tag");
                            event.put("module_name","feed_gap_recommend");
                            // index is one-based, so the first item reports 1.
                            event.put("index", position+1);
                            event.put("type", data.recType);

                            event.put("tag_id", data.tagId);
                            event.put("tag_name", data.tagName);
                            event.put("msg_id", msgId);
                            TrackEventReporter.reportRawClick(event);
                        }
                        removeItem(position);
                    }
                });
                // Passes the adapter's own tagList; onFollowClick reads the follow state from it
                // at the captured position.
                holder.followLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onFollowClick(holder,tagList,position,data.tagId);
                    }
                });
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {


                        // A tap inside the throttle window does nothing at all: no event and no
                        // navigation.
                        if(clickThrottle.tryAcquire("clickTag")){
                            final var tagName = data.tagName;
                            // The tag id is sent as a string both in this event and to the topic
                            // intent.
                            final var tagId = data.tagId+"";

                            HashMap<String, Object> event = new HashMap<>();
                            event.put("event_type", "click");
                            event.put("page_name", pageName);
                            event.put("button_name", "tag");
                            event.put("module_name","feed_gap_recommend");
                            event.put("index", position+1);
                            event.put("type", data.recType);
                            event.put("tag_id", tagId);
                            event.put("tag_name", tagName);
                            event.put("msg_id", msgId);
                            TrackEventReporter.reportRawClick(event);
                            // Opens the topic screen with feed_gap_recommend as the source, then
                            // records the entry into the square.
                            context.startActivity(TopicIntents.buildTopicIntent(context , tagId, tagName, null, "", "feed_gap_recommend",""));
                            EventTracker.reportEnterSquareFromButton(context ,  "tag", "feed_gap_recommend",tagId,tagName,"square");
                        }
                    }
                });
            }

            // Skin keys are tagged on every full bind and applied at once, so recycled views pick
            // up the current skin.
            holder.itemView.setTag(com.cyrabex.wbskin.R.id.skin_tag_id, context.getString(R.string.skin_feed_recomm_topic_item_bg));
            SkinManager.getInstance().applySkin(holder.itemView);

            holder.titleText.setTag(com.cyrabex.wbskin.R.id.skin_tag_id, context.getString(com.zalvotec.business.base.R.string.base_skin_text_t4_color_000000_FFFFFF));
            SkinManager.getInstance().applySkin(holder.titleText);

            holder.numText.setTag(com.cyrabex.wbskin.R.id.skin_tag_id, context.getString(com.zalvotec.business.base.R.string.base_skin_text_t7_color_999999_666666));
            SkinManager.getInstance().applySkin(holder.numText);

            holder.removeIcon.setTag(com.cyrabex.wbskin.R.id.skin_tag_id, context.getString(R.string.skin_feed_recomm_friend_del_icon));
            SkinManager.getInstance().applySkin(holder.removeIcon);

            holder.followLayout.setTag(com.cyrabex.wbskin.R.id.skin_tag_id, context.getString(R.string.skin_feed_recomm_topic_follow_btn));
            SkinManager.getInstance().applySkin(holder.followLayout);

            holder.addIcon.setTag(com.cyrabex.wbskin.R.id.skin_tag_id, context.getString(R.string.skin_feed_recomm_topic_add_icon));
            SkinManager.getInstance().applySkin(holder.addIcon);
        }


    }

    /**
     * A non-empty payload list refreshes only the follow label and the audio icons, skipping image
     * loads and listener wiring; an empty list falls back to the full bind.
     */
    @Override
    public void onBindViewHolder(@NonNull TopicViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        }else{
            FeedModel.RecTagListData data = tagList.get(position);
            // Only the label text changes here; the follow label's color, typeface and add icon
            // keep whatever the last full bind or request callback set.
            if (data.follow == 0) {
                holder.followText.setText(context.getResources().getString(R.string.m_feed_follow));
            } else {
                holder.followText.setText(context.getResources().getString(R.string.m_feed_has_follow));
            }

            if(position<tagList.size()&&data.recTagImgList!=null&&data.recTagImgList.size()==1){
                if (data.tagType == 1) {
                    holder.audioIcon.setVisibility(View.VISIBLE);
                    ((AnimationDrawable) holder.audioIcon.getDrawable()).start();
                } else {
                    ((AnimationDrawable) holder.audioIcon.getDrawable()).stop();
                    holder.audioIcon.setVisibility(View.GONE);
                }
            }else if(position<tagList.size()&&data.recTagImgList!=null&&data.recTagImgList.size()==4){
                if(data.tagType==1) {
                    holder.audioIcon1.setVisibility(View.VISIBLE);
                    holder.audioIcon2.setVisibility(View.VISIBLE);
                    holder.audioIcon3.setVisibility(View.VISIBLE);
                    holder.audioIcon4.setVisibility(View.VISIBLE);
                    ((AnimationDrawable) holder.audioIcon1.getDrawable()).start();
                    ((AnimationDrawable) holder.audioIcon2.getDrawable()).start();
                    ((AnimationDrawable) holder.audioIcon3.getDrawable()).start();
                    ((AnimationDrawable) holder.audioIcon4.getDrawable()).start();

                }else{

                    ((AnimationDrawable) holder.audioIcon1.getDrawable()).stop();
                    ((AnimationDrawable) holder.audioIcon2.getDrawable()).stop();
                    ((AnimationDrawable) holder.audioIcon3.getDrawable()).stop();
                    ((AnimationDrawable) holder.audioIcon4.getDrawable()).stop();
                    holder.audioIcon1.setVisibility(View.GONE);
                    holder.audioIcon2.setVisibility(View.GONE);
                    holder.audioIcon3.setVisibility(View.GONE);
                    holder.audioIcon4.setVisibility(View.GONE);
                }
            }

        }
    }

    /**
     * Registers the listener that removeItem calls when the list becomes empty; a later call
     * replaces it.
     */
    public void setCallback(RemoveCallback callback) {
        this.callback = callback;
    }

    /**
     * Replaces the contents of tagList rather than the list object, so the reference stays the
     * same. An empty or null recTagList clears the items, and notifyDataSetChanged is called in
     * either case.
     */
    public void setFeedModel(FeedModel feedModel) {
        this.feedModel = feedModel;
        // tagList is public, so it is null only if reassigned from outside; in that case the model
        // is stored but nothing is shown or notified.
        if (tagList != null) {
            tagList.clear();
            if (feedModel.recTagList != null && feedModel.recTagList.size() > 0) {
                tagList.addAll(feedModel.recTagList);
            }
            RecommTopicAdapter.this.notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        // Reports 0 when tagList is null instead of throwing.
        return tagList == null ? 0 : tagList.size();
    }

    /**
     * Branches on the item's current follow flag. A flag of 0 sends a follow request for topicId;
     * any other value asks for confirmation and then unfollows. position is the bind-time value
     * captured by the listener.
     */
    public void onFollowClick(final TopicViewHolder holder, final List<FeedModel.RecTagListData> tagList, final int position, final long topicId) {
        if (tagList.get(position).follow == 0) {
            final FeedModel.RecTagListData item = tagList.get(position);
            List<String> ids = new ArrayList<>();
            // The API takes a JSON array of string ids, so topicId 42 is sent as ["42"].
            ids.add(topicId + "");
            final var idsJson = new Gson().toJson(ids);
            // The scroll distance is one item width plus 12 dp. With a 300 px item and 12 dp
            // converting to 36 px, the distance is 336 px.
            final int offset = holder.itemView.getWidth() + DensityUtils.dpToPx(context,12.0F);
            // The scroll is posted to run 500 ms later whatever the request result, moving the
            // list past the followed item.
            holder.followText.postDelayed(new Runnable() {
                @Override
                public void run() {
                    recyclerView.smoothScrollBy(offset, 0);
                }
            }, 500);
            // onException only prints the stack trace and onFail shows the server message. Neither
            // changes the follow flag, so the item stays unfollowed.
            FeedApiClient.getInstance()
                    .followTags(idsJson, "square", "", "feed_gap_recommend", msgId, "", "")
                    .compose(SchedulerProvider2.mainThread())
                    .subscribe(new HttpResultCallback<JsonObject>() {
                        @Override
                        public void onException(Throwable e) {
                            e.printStackTrace();
                        }

                        @Override
                        public void onFail(int code, String msg, JsonObject result) {
                            AppToastUtil.showToast(msg);
                        }

                        @Override
                        public void onSuccess(JsonObject s, String message) {
                            // The holder may have been recycled for another item while the request
                            // ran. Views change only if the holder still has a valid position
                            // whose item is, by identity, the one captured at click time.
                            int current = holder.getAdapterPosition();
                            if (current != RecyclerView.NO_POSITION && current < tagList.size() && tagList.get(current) == item) {
                                holder.followText.setText(context.getResources().getString(R.string.m_feed_has_follow));
                                holder.addIcon.setVisibility(View.GONE);
                                holder.followText.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);

                                if (SkinManager.getInstance().isNightMode()) {
                                    holder.followText.setTextColor(context.getResources().getColor(com.zalvotec.core.gift.R.color.color_999999));
                                } else {
                                    holder.followText.setTextColor(context.getResources().getColor(com.zalvotec.sdk.permission.R.color.color_666666));
                                }
                            }

                            // The item captured at click time is updated. The model's list holds
                            // the same object (setFeedModel copies its items), so it sees it too.
                            item.follow = 1;
                            // Other screens learn of the follow through a TopicModel carrying
                            // followFlag 1.
                            FeedFollowTopicEvent mFollowTopicEvent = new FeedFollowTopicEvent();
                            mFollowTopicEvent.followed = true;
                            TopicModel mTopicModel = new TopicModel();
                            mTopicModel.name = item.tagName;
                            mTopicModel.id = item.tagId + "";
                            mTopicModel.followFlag = 1;
                            mFollowTopicEvent.topic = mTopicModel;
                            AppEventObserveManager.getInstance().notifyFollowTopicFeedEventListener(mFollowTopicEvent);

                            if (context != null)
                                AppToastUtil.showToast("已关注");
                        }
                    });
        } else {
            // Unfollowing needs confirmation. The dialog is shown through the context's
            // FragmentActivity fragment manager, so this branch requires an activity context, and
            // the negative choice does nothing.
            ICyraBexDialogFragment.createBuilder(context)
                    .setTitle("确定不再关注此话题吗？")
                    .setPositiveText("不再关注")
                    .setNegativeText("继续关注")
                    .setOnClickListener(new ICyraBexDialogFragment.OnClickListener() {
                        @Override
                        public void setPositiveClickListener(String s, String name, Bundle bundle) {
                            unfollowTopic(holder, tagList, position, topicId);
                        }

                        @Override
                        public void setNegativeClickListener() {
                        }
                    })
                    .show(((FragmentActivity)context).getSupportFragmentManager(),"");

        }
    }

    /**
     * Sends cancelFollowTag for topicId. On success it restores the not-followed style on the
     * holder, clears the follow flag of the item at position and broadcasts a FeedFollowTopicEvent
     * with followed false. Failures show the message or print the trace without touching state.
     */
    public final void unfollowTopic(final TopicViewHolder holder, final List<FeedModel.RecTagListData> tagList, final int position, final long topicId) {
        FeedApiClient.getInstance()
                .cancelFollowTag(topicId+"", "square", "feed_gap_recommend",msgId)
                .compose(SchedulerProvider2.mainThread())
                .subscribe(new HttpResultCallback<JsonObject>() {
                    @Override
                    public void onException(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onFail(int code, String msg, JsonObject result) {
                        AppToastUtil.showToast(msg);
                    }

                    @Override
                    public void onSuccess(JsonObject s, String message) {
                        // Mirrors the not-followed styling that the full bind applies when follow
                        // is 0.
                        holder.followText.setText(context.getResources().getString(R.string.m_feed_follow));
                        holder.addIcon.setVisibility(View.VISIBLE);
                        holder.followText.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
                        if(SkinManager.getInstance().isNightMode()){
                            holder.followText.setTextColor(context.getResources().getColor(com.zalvotec.business.base.R.color.white));
                        }else {
                            holder.followText.setTextColor(context.getResources().getColor(com.zalvotec.sdk.permission.R.color.color_000000));
                        }

                        // Reads the item at the position captured when the listener was bound.
                        tagList.get(position).follow = 0;

                        FeedFollowTopicEvent mFollowTopicEvent = new FeedFollowTopicEvent();
                        mFollowTopicEvent.followed = false;
                        TopicModel mTopicModel = new TopicModel();
                        mTopicModel.name = tagList.get(position).tagName;
                        mTopicModel.id = tagList.get(position).tagId + "";
                        mTopicModel.followFlag = 0;
                        mFollowTopicEvent.topic = mTopicModel;
                        AppEventObserveManager.getInstance().notifyFollowTopicFeedEventListener(mFollowTopicEvent);

                    }
                });
    }


    /**
     * Removing position 1 from four items leaves three. It then notifies a removal at 1 and a
     * change for positions 1 and 2, so those items rebind with their new positions. A position at
     * or past the end clears the whole list instead.
     */
    public final void removeItem(int position) {
        if (position < tagList.size()) {
            tagList.remove(position);
            this.notifyItemRemoved(position);
            this.notifyItemRangeChanged(position, tagList.size() - position);
        } else {
            tagList.clear();
            this.notifyDataSetChanged();
        }
        // Fires once the list is empty, whether from a single removal or from the clear.
        if (tagList.size() == 0 && callback != null) {
            callback.removeLast();
        }
    }

    /**
     * Lets the adapter's owner react when no recommended topics remain.
     */
    public interface RemoveCallback {
        void removeLast();
    }

}
