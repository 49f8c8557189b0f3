/*
 * Binds a recommended-topic feed card to its view. onCreateViewHolder inflates the layout, and the
 * holder finds the views and tags three of them for skinning. onBindViewHolder fills text, an
 * image strip, an icon and a mark from the FeedModel, and wires the click and close actions. A tap
 * runs openTopic, which reports and navigates. The close button runs requestDelete, whose success
 * path calls removeTopicFeed to drop the model from the adapter's list. sourceTag and sourceType,
 * set by the chained with methods, go into every event report.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import com.google.gson.JsonElement;
import com.zalvotec.core.widget.EmojiTextView;
import com.zalvotec.core.widget.SpacesItemRightDecoration;
import com.zalvotec.core.widget.multitype.ItemViewBinder;
import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.who.feed.adapter.FeedTopicImageAdapter;
import com.zalvotec.who.feed.bean.FeedModel;

public class TopicViewBinder extends ItemViewBinder<FeedModel, TopicViewBinder.TopicViewHolder> {
    /**
     * Set through withSourceTag; passed to the tag click report. sourceType also goes into each
     * bar click report.
     */
    public String sourceTag;
    public int sourceType;

    public static class TopicViewHolder extends RecyclerView.ViewHolder {
        public TextView tagText;
        public ImageView closeButton;
        public EmojiTextView contentText;
        public RecyclerView imageList;
        public ImageView tagMark;
        public ImageView tagIcon;
        public TopicViewHolder(View itemView) {
            super(itemView);
            closeButton = itemView.findViewById(com.zalvotec.who.feed.R.id.m_feed_close_topic);
            tagText = itemView.findViewById(com.zalvotec.who.feed.R.id.m_feed_tag);
            contentText = itemView.findViewById(com.zalvotec.who.feed.R.id.content_tv);
            imageList = itemView.findViewById(com.zalvotec.who.feed.R.id.nine_imageView);
            tagMark = itemView.findViewById(com.zalvotec.who.feed.R.id.m_feed_tag_mark);
            tagIcon = itemView.findViewById(com.zalvotec.who.feed.R.id.tag_icon);
            // Returning false leaves the touch to the inner RecyclerView, so horizontal scrolling
            // still works. Each ACTION_UP also clicks the card, so a tap on the images opens the
            // topic as well.
            imageList.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        itemView.performClick();
                    }
                    return false;
                }
            });
            Context context = itemView.getContext();
            // These skin ids are only stored here; applySkinView at the end of each bind applies
            // them.
            closeButton.setTag(com.cyrabex.wbskin.R.id.skin_tag_id, context.getString(com.zalvotec.who.feed.R.string.skin_feed_topic_close_icon));
            tagText.setTag(com.cyrabex.wbskin.R.id.skin_tag_id, context.getString(com.zalvotec.business.base.R.string.base_skin_text_t4_color_000000_FFFFFF));
            contentText.setTag(com.cyrabex.wbskin.R.id.skin_tag_id, context.getString(com.zalvotec.business.base.R.string.base_skin_text_t4_color_000000_FFFFFF));
        }
    }

    @NonNull
    @Override
    public TopicViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(com.zalvotec.who.feed.R.layout.m_feed_topic_view_item_layout, parent, false);
        return new TopicViewHolder(view);
    }

    public TopicViewBinder withSourceTag(String sourceTag) {
        this.sourceTag = sourceTag;
        return this;
    }

    public TopicViewBinder withSourceType(int sourceType) {
        this.sourceType = sourceType;
        return this;
    }

    /**
     * Reports the click and opens the topic's jump link.
     */
    public final void openTopic(Context context, FeedModel feedModel) {
        // Without a jump link nothing is reported or opened. The bar click report also needs a
        // recBarId, while the tag report is sent whenever there is a link.
        if (!TextUtils.isEmpty(feedModel.unifyJump)) {
            if (!TextUtils.isEmpty(feedModel.recBarId)) {
                EventTracker.reportRecommendBarClick(context, "recommend", feedModel.recBarId, sourceType);
            }
            EventTracker.reportTagMessageClick(context, "tag_recommend_bar", "recommend_bar", feedModel.recBarId, feedModel.recBarName, sourceTag, sourceType);
            RouteNavigator.navigate(context, feedModel.unifyJump);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull TopicViewHolder holder, @NonNull final FeedModel recommendTopic) {
        Context context = holder.itemView.getContext();
        if (!TextUtils.isEmpty(recommendTopic.recBarDesc)) {
            holder.contentText.setVisibility(View.VISIBLE);
            holder.contentText.setText(recommendTopic.recBarDesc);
        } else {
            holder.contentText.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(recommendTopic.recBarName)) {
            holder.tagText.setVisibility(View.VISIBLE);
            // A name that already holds "#" anywhere is shown as is: "music" becomes "#music",
            // while "#music" and "a#b" stay unchanged.
            if (recommendTopic.recBarName.contains("#")) {
                holder.tagText.setText(recommendTopic.recBarName);
            } else {
                holder.tagText.setText("#" + recommendTopic.recBarName);
            }
        } else {
            holder.tagText.setVisibility(View.GONE);
        }
        if (recommendTopic.recBarImgs != null && recommendTopic.recBarImgs.size() > 0) {
            holder.imageList.setVisibility(View.VISIBLE);
            // The adapter, layout manager and spacing decoration are set up only the first time a
            // holder is bound. Adding the decoration on every bind would stack the spacing each
            // time the holder is reused; later binds only swap the URLs.
            if (holder.imageList.getAdapter() == null) {
                FeedTopicImageAdapter adapter = new FeedTopicImageAdapter(context);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                holder.imageList.setLayoutManager(linearLayoutManager);
                holder.imageList.setAdapter(adapter);
                holder.imageList.addItemDecoration(new SpacesItemRightDecoration(DensityUtils.dpToPx(context, 4.0F), 0));
                adapter.setImageUrls(recommendTopic.recBarImgs);
            } else {
                ((FeedTopicImageAdapter) holder.imageList.getAdapter()).setImageUrls(recommendTopic.recBarImgs);
            }
        } else {
            holder.imageList.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(recommendTopic.recImg)) {
            holder.tagIcon.setVisibility(View.VISIBLE);
            com.zalvotec.sdk.imageloader.ImageLoader.loadUrl(context, recommendTopic.recImg, holder.tagIcon);
        } else {
            holder.tagIcon.setVisibility(View.GONE);
        }
        // The old mark is cleared and the holder is tagged with this model before loading. A load
        // that finishes after the holder was rebound then finds another tag and is ignored.
        holder.tagMark.setImageDrawable(null);
        holder.tagMark.setTag(recommendTopic);
        com.bumptech.glide.Glide.with(context).load(recommendTopic.recBarMark).into(new BitmapTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable ImageTransition<? super Drawable> transition) {
                // Compared by identity, so only the exact model object bound last is accepted.
                if (holder.tagMark.getTag() != recommendTopic) {
                    return;
                }
                int bitmapWidth = resource.getIntrinsicWidth();
                int bitmapHeight = resource.getIntrinsicHeight();
                int height = DensityUtils.dpToPx(holder.tagMark.getContext(), 16.0F);
                // The height is fixed at 16dp and the width follows the image's aspect ratio. A
                // 60x20 drawable at 32px height gives scale 3.0 and width 96.
                float scale = bitmapWidth / (float) bitmapHeight;
                int width = (int) (height * scale);
                ViewGroup.LayoutParams layoutParams = holder.tagMark.getLayoutParams();
                layoutParams.width = width;
                layoutParams.height = height;
                holder.tagMark.setLayoutParams(layoutParams);
                holder.tagMark.setImageDrawable(resource);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
                // A clear for an earlier model must not blank the mark of the model now shown.
                if (holder.tagMark.getTag() == recommendTopic) {
                    holder.tagMark.setImageDrawable(null);
                }
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listeners capture this bind's model, so a rebound holder acts on its new
                // model.
                openTopic(v.getContext(), recommendTopic);
            }
        });
        holder.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestDelete(recommendTopic, holder);
            }
        });
        SkinManager.getInstance().applySkinView(holder.closeButton);
        SkinManager.getInstance().applySkinView(holder.tagText);
        SkinManager.getInstance().applySkinView(holder.contentText);
    }

    public final void requestDelete(FeedModel feedModel, TopicViewHolder holder) {
        // The card is removed only after the server confirms the delete; failures and exceptions
        // leave the list unchanged.
        FeedApiClient.getApi().deleteRecBar(feedModel.recBarId)
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new HttpResultCallback<JsonElement>() {
                    @Override
                    public void onSuccess(JsonElement result, String message) {
                        removeTopicFeed(holder, feedModel);
                    }

                    @Override
                    public void onFail(int errorCode, String errorMessage, JsonElement result) {
                    }

                    @Override
                    public void onException(Throwable t) {

                    }
                });
    }

    public final void removeTopicFeed(TopicViewHolder holder, FeedModel feedModel) {
        String recBarId = feedModel.recBarId;
        if (!TextUtils.isEmpty(recBarId)) {
            EventTracker.reportRecommendBarClick(holder.itemView.getContext(), "exit", recBarId, sourceType);
        }
        // The position of this very model is looked up when the response arrives, not from the holder.
        List<?> items = getAdapter().getItems();
        int position = -1;
        // The search is by identity, not equals. If the model is no longer in the list, for
        // example because the list was replaced meanwhile, the method returns without touching the
        // adapter.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) == feedModel) {
                position = i;
                break;
            }
        }
        if (position < 0) {
            return;
        }
        WBLogger.Logcat.tag("TopicViewBinder").d("deleteTopicFeed====="+position);
        // Removing from the backing list before notifyItemRemoved keeps the adapter's count in
        // line with the removal animation.
        getAdapter().getItems().remove(position);
        getAdapter().notifyItemRemoved(position);
    }
}
