/*
 * Turns a list of related-tag records into horizontally scrolling topic cards and handles
 * following and unfollowing those topics. onBindViewHolder styles each card by one feature switch,
 * loads its cover and (in the non-switch style) a blurred background through Glide, fills in text,
 * and wires the card click to open the topic page. The follow button calls toggleFollow, which
 * either follows the tag at once or asks for confirmation and then calls requestFollow to cancel
 * the follow. Every path reads and updates the shared tagList by adapter position, writing the
 * followFlag back so later binds show the new state.
 */
package com.zalvotec.who.feed.adapter;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.common.psm.common.bean.TopicModel;
import com.zalvotec.core.base.WBContext;
import com.zalvotec.core.widget.roundview.RCImageView;
import com.zalvotec.core.widget.roundview.RCRelativeLayout;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.sdk.utils.image.ImageUtils;
import com.zalvotec.who.feed.R;
import com.zalvotec.who.feed.bean.FeedModel;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import unnamed.FeedApiClient;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import unnamed.DensityUtils;
import unnamed.TrackEventReporter;
import unnamed.EventTracker;
import unnamed.FeatureSwitch2;
import unnamed.FeedFollowTopicEvent;
import unnamed.HttpResultCallback;
import unnamed.ImageAssets;
import com.bumptech.glide.RequestBuilder;
import unnamed.ImageTransition;
import unnamed.BitmapTarget;
import unnamed.RateLimiter;
import unnamed.SchedulerProvider2;
import unnamed.AppStringUtils;
import unnamed.SvgaAnimationLoader;
import unnamed.TimeUtils;
import unnamed.AppToastUtil;
import unnamed.TopicIntents;
import unnamed.CustomAlertDialog;

public class TopicCardAdapter extends RecyclerView.Adapter<TopicCardAdapter.CardViewHolder> {

    /**
     * Used for resources, Glide requests, starting the topic activity and showing dialogs and
     * toasts, so it must stay valid for as long as the adapter binds views.
     */
    private Context context;
    /**
     * Card clicks all pass the single key "clickTag", so this 500 ms limiter is shared by every
     * card rather than kept per card.
     */
    private RateLimiter<String> clickLimiter = new RateLimiter<String>(500, TimeUnit.MILLISECONDS);
    /**
     * Every bind and callback indexes this list by adapter position. It may become null through
     * setData, which getItemCount tolerates but the bind code does not.
     */
    private List<FeedModel.RelatedTagListData> tagList = new ArrayList<>();

    public TopicCardAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list reference rather than copying it, so later changes made by
     * updateTagList or the follow callbacks act on that same list object.
     */
    public void setData(List<FeedModel.RelatedTagListData> tagList) {
        this.tagList = tagList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return tagList == null ? 0 : tagList.size();
    }

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent for correct layout params but not attached, since
        // RecyclerView attaches the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.m_feed_item_topic_card, parent, false);
        return new CardViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CardViewHolder holder, int position) {
        // Margins are rewritten on every bind because holders are recycled between positions. For
        // example, position 0 gets 14 dp left and 5 dp right, the last position gets 5 dp left and
        // 10 dp right, and all others get 5 dp on each side. With a single item the position-0
        // branch wins.
        if (holder.getRootBg().getLayoutParams() instanceof RecyclerView.LayoutParams) {
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) holder.getRootBg().getLayoutParams();
            if (position == 0) {
                lp.leftMargin = DensityUtils.dpToPx(context, 14);
                lp.rightMargin = DensityUtils.dpToPx(context, 5);
            } else if (position == tagList.size() - 1) {
                lp.leftMargin = DensityUtils.dpToPx(context, 5);
                lp.rightMargin = DensityUtils.dpToPx(context, 10);
            } else {
                lp.leftMargin = DensityUtils.dpToPx(context, 5);
                lp.rightMargin = DensityUtils.dpToPx(context, 5);
            }
            holder.getRootBg().setLayoutParams(lp);
        }

        // Each branch sets the same group of properties (icons, stroke, card width, text colours,
        // cover stroke), so a recycled holder never keeps the other style. The switch-on style is
        // 225 dp wide with a follow button. The switch-off style is 195 dp wide with white text
        // and a blurred background.
        if (FeatureSwitch2.isEnabled("20000")) {
            // The listener captures the bind-time position and reads the tag from tagList at click
            // time.
            holder.getFollowButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    playPressAnimation(holder.getFollowButton());
                    toggleFollow(holder, position, tagList.get(position).tagId, tagList.get(position).tagName);
                }
            });

            holder.getTagIcon().setVisibility(View.GONE);
            holder.getWhiteIcon().setVisibility(View.GONE);
            holder.getRootBg().setStrokeColor(context.getResources().getColor(com.zalvotec.business.base.R.color.color_e8e8e8));
            holder.getRootBg().setStrokeWidth(DensityUtils.dpToPx(context, 1));

            String tagName = tagList.get(position).tagName;
            // The prefix is added only when the name has no "#" anywhere in it, so "music" becomes
            // "#music" while "a#b" is left unchanged. The result is then ellipsized to 10
            // characters.
            if (!tagName.contains("#")) {
                tagName = "#" + tagList.get(position).tagName;
            }

            holder.getTitleView().setText(AppStringUtils.ellipsize(tagName, 10));
            holder.getFollowButton().setVisibility(View.VISIBLE);
            holder.getCardBgLayout().getLayoutParams().width = DensityUtils.dpToPx(context, 225);
            holder.getTitleView().setTextColor(context.getResources().getColor(com.zalvotec.business.base.R.color.color_333333));
            holder.getTitleView().setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            holder.getDescView().setTextColor(context.getResources().getColor(com.zalvotec.sdk.permission.R.color.color_666666));
            holder.getUserNameView().setTextColor(context.getResources().getColor(com.zalvotec.core.gift.R.color.color_999999));
            holder.getTimeView().setTextColor(context.getResources().getColor(com.zalvotec.business.base.R.color.color_C8C8C8));
            holder.getCoverImage().setStrokeColor(context.getResources().getColor(com.zalvotec.business.base.R.color.color_f4f4f4));
            holder.getCoverImage().setStrokeWidth(DensityUtils.dpToPx(context, 0.5f));

            // A followFlag of 0 means not followed and shows the follow label. Any other value
            // shows the already-followed label in grey.
            if (tagList.get(position).followFlag == 0) {
                holder.getFollowButton().setText(context.getResources().getString(R.string.m_feed_follow));
                holder.getFollowButton().setTextColor(Color.parseColor("#17B9C9"));
            } else {
                holder.getFollowButton().setText(context.getResources().getString(R.string.m_feed_has_follow));
                holder.getFollowButton().setTextColor(Color.parseColor("#999999"));
            }
        } else {
            holder.getFollowButton().setVisibility(View.GONE);
            holder.getTagIcon().setVisibility(View.VISIBLE);
            holder.getWhiteIcon().setVisibility(View.VISIBLE);
            holder.getRootBg().setStrokeColor(context.getResources().getColor(com.zalvotec.sdk.permission.R.color.transparent));
            holder.getRootBg().setStrokeWidth(0);
            holder.getTitleView().setText(tagList.get(position).tagName);
            holder.getCardBgLayout().getLayoutParams().width = DensityUtils.dpToPx(context, 195);
            holder.getTitleView().setTextColor(context.getResources().getColor(com.zalvotec.business.base.R.color.white));
            holder.getDescView().setTextColor(context.getResources().getColor(com.zalvotec.business.base.R.color.white));
            holder.getUserNameView().setTextColor(context.getResources().getColor(R.color.m_feed_transparent60_white));
            holder.getTimeView().setTextColor(context.getResources().getColor(R.color.m_feed_transparent60_white));
            holder.getCoverImage().setStrokeColor(context.getResources().getColor(com.zalvotec.sdk.permission.R.color.transparent));
            holder.getCoverImage().setStrokeWidth(0);
        }

        // A non-empty icon URL is used as the cover with full disk caching. The blurred background
        // is loaded only in the switch-off style, which is the only style that shows it.
        if (!TextUtils.isEmpty(tagList.get(position).iconImg)) {
            ((RequestBuilder) Glide.with(context).asBitmap().load(tagList.get(position).iconImg).diskCacheStrategy(DiskCacheStrategy.ALL)).into(holder.getCoverImage());
            if (!FeatureSwitch2.isEnabled("20000")) {
                loadBlurBackground(tagList.get(position).iconImg, context, holder.getCardBgLayout());
            }
        } else {
            // Without an icon, a random built-in cover is picked, so the same item can show a
            // different picture each time it is bound. Random.nextInt rejects a bound of zero, so
            // imageUrls must not be empty.
            int index = new Random().nextInt(ImageAssets.imageUrls.length);
            String url = ImageAssets.imageUrls[index];
            ImageLoader.loadUrl(context, url, holder.getCoverImage());
            if (!FeatureSwitch2.isEnabled("20000")) {
                loadBlurBackground(url, context, holder.getCardBgLayout());
            }
        }

        // insertTime must match "yyyy-MM-dd HH:mm:ss" for the parse; the parsed date is then
        // turned into a relative, friendly time string.
        String friendlyTime = TimeUtils.formatFriendlyTime(TimeUtils.parseDateWithPattern(tagList.get(position).insertTime, "yyyy-MM-dd HH:mm:ss"), context);
        holder.getTimeView().setText(friendlyTime);
        // The username is cut to 8 characters and followed by a space, which separates it from the
        // time text.
        holder.getUserNameView().setText(AppStringUtils.ellipsize(tagList.get(position).username, 8) + " ");

        // Only feed types 6 and 8 fall back to an "作者: " (author) line built from the username
        // when the message is empty. All other types show the message as it is, even when empty.
        if (6 == tagList.get(position).feedType
                || 8 == tagList.get(position).feedType) {
            if (TextUtils.isEmpty(tagList.get(position).message)) {
                holder.getDescView().setText("作者: " + tagList.get(position).username);
            } else {
                holder.getDescView().setText(tagList.get(position).message);
            }
        } else {
            holder.getDescView().setText(tagList.get(position).message);
        }

        // Only feed type 12 shows the animated SVGA icon. The visibility set here is what the
        // attach and detach callbacks check later.
        if (12 == tagList.get(position).feedType) {
            holder.getAudioIcon().setVisibility(View.VISIBLE);
            SvgaAnimationLoader.loadSvga("m_feed_topic_audio_icon.svga", holder.getAudioIcon());
        } else {
            holder.getAudioIcon().setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps arriving within the limiter's window after an allowed one are dropped
                // before any tracking or navigation happens.
                if (!clickLimiter.allow("clickTag")) {
                    return;
                }
                String topicName = tagList.get(position).tagName;
                long topicIds = tagList.get(position).tagId;
                String topicId = String.valueOf(topicIds);
                HashMap<String, Object> data = new HashMap<>();
                data.put("event_type", "click");
                data.put("page_name","feed_detail");
                data.put("button_name", "tag_recommend_card");
                data.put("module_name", "related_recommend");
                data.put("type", tagList.get(position).lable);

                // The reported index is one-based, so the first card reports 1.
                data.put("index", position + 1);
                data.put("tag_id", topicId);
                data.put("tag_name", topicName);
                TrackEventReporter.reportRawClick(data);

                // The same tag id and name feed both the raw click report above and this
                // topic-page intent, followed by a second tag-click report.
                context.startActivity(TopicIntents.buildTopicIntent(context, topicId, topicName, null, "", "tag_recommend_card", ""));
                EventTracker.reportTagMessageClick( context,"tag_recommend_card", "related_recommend", topicId, topicName, "feed_detail", 0);
            }
        });
    }

    @Override
    public void onViewAttachedToWindow(CardViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // The SVGA asset is loaded again on every attach before starting, so a holder that was
        // detached and reattached resumes its animation.
        if (holder.getAudioIcon() != null && holder.getAudioIcon().getVisibility() == View.VISIBLE) {
            SvgaAnimationLoader.loadSvga("m_feed_topic_audio_icon.svga", holder.getAudioIcon());
            holder.getAudioIcon().startAnimation();
        }
    }

    @Override
    public void onViewDetachedFromWindow(CardViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Stops the animation only for visible audio icons, matching the start condition on
        // attach.
        if (holder.getAudioIcon() != null && holder.getAudioIcon().getVisibility() == View.VISIBLE) {
            holder.getAudioIcon().stopAnimation();
        }
    }

    /**
     * 播放按下动画
     * 
     * @param v 目标视图
     */
    public void playPressAnimation(View v) {
        // A null view is ignored so callers need not check.
        if (v == null) return;
        
        // Both axes shrink from 1.0 to 0.85 and back over the same 300 ms, played together at a
        // linear rate, giving a uniform press-and-release pulse.
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(v, "scaleX", 1.0f, 0.85f, 1.0f);
        scaleX.setDuration(300);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(v, "scaleY", 1.0f, 0.85f, 1.0f);
        scaleY.setDuration(300);
        animatorSet.play(scaleX).with(scaleY);
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.start();
    }

    /**
     * Looks up each child view once at creation so binds reuse the references instead of searching
     * the layout again.
     */
    public class CardViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout cardBgLayout;
        private TextView titleView;
        private TextView descView;
        private TextView timeView;
        private TextView followButton;
        private RCImageView coverImage;
        private TextView userNameView;
        private SVGAPlayerImageView audioIcon;
        private RCRelativeLayout rootBg;
        private ImageView tagIcon;
        /**
         * tagIcon and whiteIcon are shown only in the switch-off style, and followButton only in
         * the switch-on style.
         */
        private ImageView whiteIcon;

        public CardViewHolder(View view) {
            super(view);
            cardBgLayout = view.findViewById(R.id.card_bg_layout);
            titleView = view.findViewById(R.id.card_title);
            descView = view.findViewById(R.id.card_desc);
            timeView = view.findViewById(R.id.card_time);
            coverImage = view.findViewById(R.id.card_img);
            userNameView = view.findViewById(R.id.card_user_name);
            audioIcon = view.findViewById(R.id.card_audio_icon);
            rootBg = view.findViewById(R.id.root_bg);
            followButton = view.findViewById(R.id.follow_btn);
            tagIcon = view.findViewById(R.id.iv_tag);
            whiteIcon = view.findViewById(R.id.iv_white);
        }

        public LinearLayout getCardBgLayout() {
            return cardBgLayout;
        }

        public TextView getTitleView() {
            return titleView;
        }

        public TextView getDescView() {
            return descView;
        }

        public TextView getTimeView() {
            return timeView;
        }

        public TextView getFollowButton() {
            return followButton;
        }

        public RCImageView getCoverImage() {
            return coverImage;
        }

        public TextView getUserNameView() {
            return userNameView;
        }

        public SVGAPlayerImageView getAudioIcon() {
            return audioIcon;
        }

        public RCRelativeLayout getRootBg() {
            return rootBg;
        }

        public ImageView getTagIcon() {
            return tagIcon;
        }

        public ImageView getWhiteIcon() {
            return whiteIcon;
        }
    }

    public final void loadBlurBackground(String url, Context context, LinearLayout backgroundLayout) {
        // The URL is stored on the layout before the empty check, so even an empty request
        // replaces the previous URL and any earlier download still in flight no longer matches the
        // tag.
        backgroundLayout.setTag(R.id.card_bg_layout, url);
        if (TextUtils.isEmpty(url)) {
            return;
        }

        // The image is only downloaded to a file here. Decoding, cropping and blurring happen in
        // onResourceReady so the format can be checked first.
        Glide.with(context)
                .downloadOnly()
                .load(url)
                .into(new BitmapTarget<File>() {
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }

                    @Override
                    public void onResourceReady(@NonNull File resource, ImageTransition<? super File> transition) {
                        // Drops the result when the layout has since been rebound to another URL,
                        // so a slow download cannot paint over a newer card's background.
                        if (!url.equals(backgroundLayout.getTag(R.id.card_bg_layout))) {
                            return;
                        }
                        // A bounds-only decode reads the MIME type without allocating pixels.
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inJustDecodeBounds = true;
                        BitmapFactory.decodeFile(resource.getAbsolutePath(), options);

                        // GIF files are not blurred; the card gets the default background image
                        // named by the string resource instead.
                        if ("image/gif".equals(options.outMimeType)) {
                            // Handle GIF
                            String defaultBg = context.getString(R.string.blur_local_bg_url);
                            ((RequestBuilder) Glide.with(context).load(defaultBg)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL))
                                    .into(new BitmapTarget<Drawable>() {
                                        @Override
                                        public void onLoadCleared(@Nullable Drawable placeholder) {
                                            backgroundLayout.setBackground(null);
                                        }

                                        @Override
                                        public void onResourceReady(@NonNull Drawable resource, @Nullable ImageTransition<? super Drawable> transition) {
                                            backgroundLayout.setBackground(resource);
                                        }
                                    });
                        } else {
                            options.inJustDecodeBounds = false;

                            // Decodes the full bitmap, which is null when the file cannot be
                            // decoded, and falls back to the default background in that case.
                            Bitmap bitmap = BitmapFactory.decodeFile(resource.getAbsolutePath());
                            if (bitmap != null) {
                                // Cropped to 195 by 106 (the width matches the switch-off card
                                // width in dp), then blurred with radius 4. If the blur returns
                                // null, the previous background stays.
                                bitmap = ImageAssets.cropCenter(bitmap, 195, 106);
                                bitmap = ImageUtils.blur(context, bitmap, 4f);
                                if (bitmap != null) {
                                    Drawable drawable = new BitmapDrawable(bitmap);
                                    // Multiplying by light grey darkens the blurred image so the
                                    // white card text stays readable.
                                    drawable.setColorFilter(Color.LTGRAY, PorterDuff.Mode.MULTIPLY);
                                    backgroundLayout.setBackground(drawable);
                                }
                            } else {
                                String defaultBg = context.getString(R.string.blur_local_bg_url);
                                Glide.with(context).load(defaultBg).into(new BitmapTarget<Drawable>() {
                                    @Override
                                    public void onResourceReady(@NonNull Drawable resource, @Nullable ImageTransition<? super Drawable> transition) {
                                        backgroundLayout.setBackground(resource);
                                    }

                                    @Override
                                    public void onLoadCleared(@Nullable Drawable placeholder) {
                                        if (backgroundLayout != null) {
                                            backgroundLayout.setBackground(null);
                                        }
                                    }
                                });
                            }
                        }
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        // The same stale-URL check as on success, so a failed old download does
                        // not replace a newer card's background with the default.
                        if (!url.equals(backgroundLayout.getTag(R.id.card_bg_layout))) {
                            return;
                        }
                        String defaultBg = context.getString(R.string.blur_local_bg_url);
                        Glide.with(context).load(defaultBg).into(new BitmapTarget<Drawable>() {
                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable ImageTransition<? super Drawable> transition) {
                                backgroundLayout.setBackground(resource);
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {
                                backgroundLayout.setBackground(null);
                            }
                        });
                    }
                });
    }

    // 取消关注操作
    public final void requestFollow(CardViewHolder holder, int position, final int tagId, final String tagName) {
        FeedApiClient.getInstance().cancelFollowTag(tagId + "", "feed_detail", "related_recommend", "")
                .compose(SchedulerProvider2.io())
                .subscribe(new HttpResultCallback<JsonObject>() {
                    @Override
                    public void onException(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onFail(int code, String msg, JsonObject data) {
                        // A failure only shows the server message and leaves the button and
                        // followFlag unchanged. Exceptions are printed and nothing else happens.
                        AppToastUtil.showToast(msg);
                    }

                    @Override
                    public void onSuccess(JsonObject data, String msg) {
                        // On success the button returns to the follow label, the model's flag is
                        // reset to 0 so a rebind shows the unfollowed state, and an unfollow event
                        // is broadcast with the tag id and name.
                        holder.getFollowButton().setText(context.getResources().getString(R.string.m_feed_follow));
                        holder.getFollowButton().setTextColor(Color.parseColor("#17B9C9"));
                        tagList.get(position).followFlag = 0;

                        FeedFollowTopicEvent followTopicEvent = new FeedFollowTopicEvent();
                        followTopicEvent.followed = false;
                        TopicModel topicModel = new TopicModel();
                        topicModel.name = tagName;
                        topicModel.id = String.valueOf(tagId);
                        topicModel.followFlag = 0;
                        followTopicEvent.topic = topicModel;
                        AppEventObserveManager.getInstance().notifyFollowTopicFeedEventListener(followTopicEvent);
                    }
                });
    }

    public void toggleFollow(CardViewHolder holder, int position, final int tagId, final String tagName) {
        // The model's followFlag, not the button text, decides the direction: 0 follows at once,
        // any other value asks for confirmation before unfollowing.
        if (tagList.get(position).followFlag == 0) {
            List<String> tagIds = new ArrayList<>();
            tagIds.add(tagId + "");
            Gson gson = new Gson();
            // The follow API takes a JSON array of id strings; tag 42 is sent as ["42"].
            String ids = gson.toJson(tagIds);
            FeedApiClient.getInstance().followTags(ids, "feed_detail","", "related_recommend","","","")
                    .compose(SchedulerProvider2.io())
                    .subscribe(new HttpResultCallback<JsonObject>() {
                        @Override
                        public void onException(Throwable e) {
                            e.printStackTrace();
                        }

                        @Override
                        public void onFail(int code, String msg, JsonObject data) {
                            AppToastUtil.showToast(msg);

                        }

                        @Override
                        public void onSuccess(JsonObject data, String msg) {
                            // The button text is updated only if the holder still shows the same
                            // position, because it may have been recycled while the request ran.
                            // The model flag is set regardless, so a later bind shows the followed
                            // state.
                            if (holder.getAdapterPosition() == position) {
                                holder.getFollowButton().setText(context.getResources().getString(R.string.m_feed_has_follow));
                                holder.getFollowButton().setTextColor(Color.parseColor("#999999"));
                            }
                            tagList.get(position).followFlag = 1;

                            FeedFollowTopicEvent followTopicEvent = new FeedFollowTopicEvent();
                            followTopicEvent.followed = true;
                            TopicModel topicModel = new TopicModel();
                            topicModel.name = tagName;
                            topicModel.id = String.valueOf(tagId);
                            topicModel.followFlag = 1;
                            followTopicEvent.topic = topicModel;
                            // Listeners receive a followed event carrying the tag id as a string
                            // and flag 1, mirroring the unfollow event sent by requestFollow.
                            AppEventObserveManager.getInstance().notifyFollowTopicFeedEventListener(followTopicEvent);

                            if (context != null) {
                                // Shows the "已关注" (followed) confirmation for 700 ms through
                                // showTimedToast rather than a standard toast duration.
                                showTimedToast(context, "已关注", 700);
                            }
                        }
                    });
        } else {
            // Confirmation dialog asking whether to stop following this topic. The highlighted
            // accept button unfollows; the other button keeps the follow.
            final CustomAlertDialog dialog = new CustomAlertDialog(context,
                    "提示",
                    "确定不再关注此话题吗？",
                    "不再关注",
                    "继续关注",
                    Color.parseColor("#FF405D"),
                    Color.parseColor("#313131"));

            dialog.setAcceptClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Accepting hands the same holder, position and tag to requestFollow, which
                    // sends the cancel request.
                    requestFollow(holder, position, tagId, tagName);
                }
            });
            dialog.setCancelClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }

    public void showTimedToast(Context context, String text, int time) {
        try {
            // The toast is created with the long duration so it stays up at least until the cancel
            // timer runs.
            Toast toast = Toast.makeText(context, text, Toast.LENGTH_LONG);
            // Below API level 30 the toast gets a custom text view inflated from the global
            // context and is placed at the bottom centre, 80 dp up. On newer levels the default
            // toast is used.
            if (Build.VERSION.SDK_INT < 30) {
                TextView view = (TextView) View.inflate(WBContext.getContext(),
                        com.zalvotec.sdk.utils.R.layout.basic_base_layout_custom_toast, null);

                view.setText(text);
                toast.setView(view);
                toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,
                        0,
                        DensityUtils.dpToPx(context, 80));
            }

            // The first timer shows the toast immediately and again every 3000 ms. The second
            // timer cancels the toast and both timers after the given time, so with 700 ms the
            // toast shows once and is hidden after 0.7 s.
            final Timer timer1 = new Timer();
            timer1.schedule(new TimerTask() {
                @Override
                public void run() {
                    toast.show();
                }
            }, 0, 3000);

            final Timer timer2 = new Timer();
            timer2.schedule(new TimerTask() {
                @Override
                public void run() {
                    toast.cancel();
                    timer1.cancel();
                    timer2.cancel();
                }
            }, time);
        } catch (Exception e) {
            // Any failure while building or scheduling the toast is only printed, so the calling
            // follow flow carries on.
            e.printStackTrace();
        }
    }


    /**
     * Null or empty input is ignored and the current cards stay. Otherwise the existing list is
     * cleared and refilled in place, which also changes any list that was handed to setData.
     */
    public void updateTagList(List<FeedModel.RelatedTagListData> tagListData) {
        if (tagListData != null &&
                tagList != null &&
                tagListData.size() > 0) {
            tagList.clear();
            this.tagList.addAll(tagListData);
            notifyDataSetChanged();
        }
    }
}
