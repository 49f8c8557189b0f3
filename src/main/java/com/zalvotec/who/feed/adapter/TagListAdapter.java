/*
 * Binds a list of topic tags to rows that show the name, post count, badge image, avatar and a
 * follow button, and sends follow and unfollow requests. Each row's button gets a
 * FollowClickListener, which calls followTag directly or reaches cancelFollow through a
 * confirmation dialog. On success, both requests redraw the button unless moduleType is 1,
 * broadcast a FollowTopicEvent and show a toast. The topics list is shared with the caller and
 * changed in place, and each TopicModel's followFlag is the state the button is drawn from.
 */
package com.zalvotec.who.feed.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.common.psm.common.bean.TopicModel;
import com.zalvotec.core.widget.roundview.RCImageView;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.who.feed.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import unnamed.FeedApiClient;
import unnamed.BitmapTarget;
import unnamed.TrackEventReporter;
import unnamed.EventTracker;
import unnamed.FollowTopicEvent;
import unnamed.HttpResultCallback;
import unnamed.ImageTransition;
import unnamed.ImageUrlUtil;
import unnamed.RateLimiter;
import unnamed.SchedulerProvider2;
import unnamed.SkinManager;
import unnamed.AppStringUtils;
import rx.subscriptions.CompositeSubscription;
import unnamed.AppToastUtil;
import unnamed.TopicIntents;

public class TagListAdapter extends RecyclerView.Adapter<TagListAdapter.TagViewHolder> {

    /**
     * Used as the Glide owner, cast to Activity to open the topic page, and cast to
     * AppCompatActivity by FollowClickListener for the dialog, so it must be an activity of that
     * kind.
     */
    public Context mContext;
    public LayoutInflater inflater;
    /**
     * Stored by reference from the constructor, so addTopics and clearTopics change the caller's
     * list. When it is null, getItemCount reports zero rows.
     */
    public ArrayList<TopicModel> topics;
    public int sourceType;
    /**
     * Sent as module_name in click reports when moduleType is not 1, and passed to EventTracker as
     * the entry source of a row tap.
     */
    public String source;
    /**
     * A value of 1 takes module_name from each topic's tagType and also skips the immediate button
     * redraw after a follow change.
     */
    public int moduleType;
    /**
     * Row taps call tryAcquire on the single key "clickTag" with a 1000 ms setting, and a refused
     * tap is dropped.
     */
    public RateLimiter<String> clickThrottle = new RateLimiter<String>(1000, TimeUnit.MILLISECONDS);
    public TagListAdapter(Context context, ArrayList<TopicModel> topics, int sourceType, String source, int moduleType) {
        this.topics = topics;
        this.mContext = context;
        this.sourceType = sourceType;
        this.source = source;
        this.moduleType = moduleType;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public TagViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the layout params from the XML apply.
        TagViewHolder holder = new TagViewHolder(inflater.inflate(R.layout.m_feed_item_tag, parent, false));
        return holder;
    }

    @Override
    public int getItemCount() {
        return topics == null ? 0 : topics.size();
    }

    /**
     * Appends the new items and redraws the whole list; topics must be non-null here, unlike in
     * getItemCount.
     */
    public void addTopics(ArrayList<TopicModel> newData) {
        topics.addAll(newData);
        notifyDataSetChanged();
    }

    /**
     * Empties the list without notifying the adapter, so the caller must call notifyDataSetChanged
     * or addTopics afterwards to keep the view in step.
     */
    public void clearTopics() {
        if (topics != null) {
            topics.clear();
        }
    }

    /**
     * Sends the unfollow request with page name "tag_list_total" and two empty arguments;
     * SchedulerProvider2.applySchedulers sets the threads for the call and the callback. Only
     * onSuccess changes state.
     */
    public final void cancelFollow(String tagId, TagViewHolder holder, TopicModel model) {
        new CompositeSubscription().add(FeedApiClient.getService()
                .cancelFollowTag(tagId, "tag_list_total", "", "")
                .compose(SchedulerProvider2.applySchedulers()).subscribe(new HttpResultCallback<JsonObject>() {
                    @Override
                    public void onSuccess(JsonObject data, String msg) {
                        // With moduleType 1 the row is not redrawn and model.followFlag is left as
                        // it was, because only updateFollowState sets the flag.
                        if (1 != moduleType) {
                            updateFollowState(holder, false, model);
                        }
                        // Broadcast for every moduleType, so listeners registered with
                        // AppEventObserveManager learn of the change even when the row is not
                        // redrawn.
                        notifyFollowChanged(false, model);
                        AppToastUtil.show("已取消关注");
                    }

                    @Override
                    public void onFail(int code, String msg, JsonObject data) {
                    }

                    @Override
                    public void onException(Throwable e) {
                        e.printStackTrace();
                    }
                }));
    }

    /**
     * true sets followFlag to 1 and false sets it to 0, then the button is redrawn from that flag.
     * A null model leaves the holder untouched.
     */
    public final void updateFollowState(TagViewHolder holder, boolean state, TopicModel model) {
        if (state) {
            if (model != null) {
                model.followFlag = 1;
            }
        } else {
            if (model != null) {
                model.followFlag = 0;
            }
        }
        if (model != null) {
            bindFollowButton(holder, model);
        }
    }

    /**
     * Only followFlag exactly 1 draws the followed style: skinned background and text color with
     * the label "已关注" in normal weight. Any other value, such as 0, draws the bold "关注" label on
     * the light background with fixed black text.
     */
    public final void bindFollowButton(TagViewHolder holder, TopicModel model) {
        if (model.followFlag == 1) {
            Drawable unselected = SkinManager.getInstance().getSkinResources().getDrawable("m_feed_attention_btn_unselect_bg");
            holder.followButton.setBackground(unselected);
            // The skin tag is set first and applySkin is called afterwards, the same order used
            // for every skinned view in this adapter.
            holder.followButton.setTag(com.cyrabex.wbskin.R.id.skin_tag_id,
                    mContext.getString(com.zalvotec.business.base.R.string.base_skin_text_t6_color_666666_999999));
            SkinManager.getInstance().applySkin(holder.followButton);
            holder.followButton.setText("已关注");
            holder.followButton.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
        } else {
            holder.followButton.setBackgroundResource(R.drawable.m_feed_attention_btn_bg_light);
            holder.followButton.setText("关注");
            holder.followButton.setTextColor(Color.parseColor("#FF000000"));
            holder.followButton.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
        }
    }

    /**
     * The id is wrapped in a one-element list and serialized with Gson, so tag id "42" is sent as
     * the JSON array ["42"]. The remaining arguments are the page name and empty strings.
     */
    public final void followTag(String tagId, TagViewHolder holder, TopicModel model) {
        ArrayList<String> list = new ArrayList<>();
        list.add(tagId);
        String tagIds = new Gson().toJson(list);
        new CompositeSubscription().add(FeedApiClient.getService()
                .followTags(tagIds, "tag_list_total", "", "", "", "", "")
                .compose(SchedulerProvider2.applySchedulers()).subscribe(new HttpResultCallback<JsonObject>() {
                    @Override
                    public void onSuccess(JsonObject data, String msg) {
                        // As in cancelFollow, moduleType 1 skips the redraw, so followFlag is not
                        // set to 1 here.
                        if (1 != moduleType) {
                            updateFollowState(holder, true, model);
                        }
                        notifyFollowChanged(true, model);
                        AppToastUtil.show("已关注");
                    }

                    @Override
                    public void onFail(int code, String msg, JsonObject errData) {
                    }

                    @Override
                    public void onException(Throwable e) {
                        e.printStackTrace();
                    }
                }));
    }

    public ArrayList<TopicModel> getTopics() {
        return topics;
    }

    /**
     * Packs the followed flag and the given topicModel object into a FollowTopicEvent and hands it
     * to AppEventObserveManager. Listeners therefore see the same model whose followFlag
     * updateFollowState may have just changed.
     */
    public final void notifyFollowChanged(boolean followed, TopicModel topicModel) {
        FollowTopicEvent event = new FollowTopicEvent();
        TopicModel topic = new TopicModel();
        topic.id = topicModel.id + "";
        topic.name = topicModel.name;
        event.followed = followed;
        event.topic = topicModel;
        AppEventObserveManager.getInstance().notifyFollowTopicEventListener(event);
    }

    @Override
    public void onBindViewHolder(final TagViewHolder holder, final int position) {
        // When model is null only the skin tags at the end are applied, and the row keeps the
        // text, listeners and images of its previous binding.
        final TopicModel model = topics.get(position);
        if (model != null) {
            // Every "#" is stripped from the name and "# " is added in front, so "#food#" becomes
            // "# food"; a null name shows just "#".
            String tag = model.name != null ? "# " + model.name.replaceAll("#", "") : "#";
            // Cut to 9 characters by AppStringUtils.truncate, counting the "# " prefix.
            holder.tagContent.setText(AppStringUtils.truncate(tag, 9));
            // feedCount is formatted with %s whatever its type, so 12 shows as "12 动态".
            holder.dynamicCount.setText(String.format("%s 动态", model.feedCount));
            //关注按钮样式
            bindFollowButton(holder, model);

            // Both header flags come from the model, and each branch sets visibility because a
            // recycled row keeps whatever its last binding left.
            if (model.showBrowseTitle) {
                holder.browseTitle.setText("最近浏览");
                holder.browseTitle.setVisibility(View.VISIBLE);
            } else {
                holder.browseTitle.setVisibility(View.GONE);
            }
            if (model.showFollowTitle) {
                holder.followTitle.setText("我关注的");
                holder.followTitle.setVisibility(View.VISIBLE);
            } else {
                holder.followTitle.setVisibility(View.GONE);
            }
            // Cancels the badge load started by this holder's previous binding, which could
            // otherwise deliver an earlier topic's image into this reused row. Its onLoadCleared
            // empties the image.
            Glide.with(mContext).clear(holder.tagMarkTarget);
            holder.tagMarkTarget = null;
            // A null or empty tagMark hides the badge view instead of loading anything.
            if (!TextUtils.isEmpty(model.tagMark)) {
                holder.tagMark.setVisibility(View.VISIBLE);
                holder.tagMarkTarget = Glide.with(mContext)
                        .load(model.tagMark)
                        .centerCrop()
                        .into(new BitmapTarget<Drawable>() {
                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable ImageTransition<? super Drawable> transition) {
                                holder.tagMark.setImageDrawable(resource);
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {
                                holder.tagMark.setImageDrawable(null);
                            }
                        });
            } else {
                holder.tagMark.setVisibility(View.GONE);
            }
            // A new listener is set on every bind, capturing this row's model for the report and
            // the topic page.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A refused tap does nothing at all, including the click report below.
                    if (!clickThrottle.tryAcquire("clickTag")) {
                        return;
                    }
                    // 统计
                    EventTracker.reportEnterSquareEntrance(mContext, "tag", source, model.id, model.name);
                    ((Activity) mContext).startActivityForResult(
                            TopicIntents.buildTopicIntent(mContext, model.id, "tag", model, "", "", ""),
                            8224);

                    // Same report fields as FollowClickListener, but button_name is "tag".
                    HashMap<String, Object> cls = new HashMap<String, Object>();
                    cls.put("event_type", "click");
                    cls.put("page_name", "tag_list_total");
                    cls.put("button_name", "tag");
                    if (moduleType == 1) {
                        if (model.tagType == 1) {
                            cls.put("module_name", "最近浏览");
                        } else {
                            cls.put("module_name", "我的关注");
                        }
                    } else {
                        cls.put("module_name", source);
                    }
                    cls.put("tag_id", model.id);
                    TrackEventReporter.reportRawClick(cls);
                }
            });
            // A fresh FollowClickListener on each bind ties the button to this row's current model
            // and holder.
            holder.followButton.setOnClickListener(new FollowClickListener(this, model, holder));
            // 头像UI
            ImageLoader.loadUrlWithSkinPlaceholder(mContext, ImageUrlUtil.resize(model.image, 150), holder.tagPhoto);
        }

        // These four views are re-skinned on every bind, including when model is null. browseTitle
        // and followTitle share one text color entry.
        holder.browseTitle.setTag(com.cyrabex.wbskin.R.id.skin_tag_id,
                mContext.getString(com.zalvotec.business.base.R.string.base_skin_text_t8_color_BFBFBF_404040));
        SkinManager.getInstance().applySkin(holder.browseTitle);

        holder.followTitle.setTag(com.cyrabex.wbskin.R.id.skin_tag_id,
                mContext.getString(com.zalvotec.business.base.R.string.base_skin_text_t8_color_BFBFBF_404040));
        SkinManager.getInstance().applySkin(holder.followTitle);

        holder.tagContent.setTag(com.cyrabex.wbskin.R.id.skin_tag_id,
                mContext.getString(com.zalvotec.business.base.R.string.base_skin_text_t4_color_000000_FFFFFF));
        SkinManager.getInstance().applySkin(holder.tagContent);

        holder.dynamicCount.setTag(com.cyrabex.wbskin.R.id.skin_tag_id,
                mContext.getString(com.zalvotec.business.base.R.string.base_skin_text_t7_color_999999_666666));
        SkinManager.getInstance().applySkin(holder.dynamicCount);
    }

    /**
     * Looks up the row's views once. tagMarkTarget holds the current badge load so the next bind
     * can cancel it.
     */
    public static class TagViewHolder extends RecyclerView.ViewHolder {

        public TextView tagContent;
        public TextView dynamicCount;
        public ImageView tagMark;
        public BitmapTarget<Drawable> tagMarkTarget;
        public Button followButton;
        public RCImageView tagPhoto;

        public TextView browseTitle;
        public TextView followTitle;

        public TagViewHolder(View itemView) {
            super(itemView);

            tagContent = itemView.findViewById(R.id.tag_content);
            dynamicCount = itemView.findViewById(R.id.dynamic_count);
            tagMark = itemView.findViewById(R.id.tag_mark);
            followButton = itemView.findViewById(R.id.m_feed_follow_bt);
            tagPhoto = itemView.findViewById(R.id.tag_photo);
            browseTitle = itemView.findViewById(R.id.tag_browse_title);
            followTitle = itemView.findViewById(R.id.tag_follow_title);
        }
    }

}
