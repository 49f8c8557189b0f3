/*
 * Shows topic tags for picking in a search screen, each row with name, post count, badge, avatar
 * and a select icon. Tapping a row asks the OnTagSelectListener whether to toggle the selection.
 * Only when it returns true does the adapter flip model.selected and redraw the icon. Selection
 * lives on the shared TopicModel objects, so it survives rebinding and is visible to whoever holds
 * the list. No follow button or network request is involved.
 */
package com.zalvotec.who.feed.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalvotec.common.psm.common.bean.TopicModel;
import com.zalvotec.core.widget.roundview.RCImageView;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.who.feed.R;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import unnamed.BitmapTarget;
import unnamed.ImageTransition;
import unnamed.RateLimiter;
import unnamed.SkinManager;
import unnamed.AppStringUtils;

public class TagSearchListAdapter extends RecyclerView.Adapter<TagSearchListAdapter.SearchTagViewHolder> {

    public Context context;
    public LayoutInflater inflater;
    public ArrayList<TopicModel> topics;
    public int sourceType;
    public int moduleType;
    public String source;
    public RateLimiter<String> clickThrottle = new RateLimiter<String>(1000, TimeUnit.MILLISECONDS);

    /**
     * state is the requested value, the opposite of the current selection. Returning true accepts
     * it, and false leaves both the model and the icon unchanged.
     */
    public interface OnTagSelectListener {
        boolean onItemSelect(int position, TopicModel data, boolean state);
    }

    /**
     * While this is null, row taps never change the selection.
     */
    public OnTagSelectListener selectListener;

    public TagSearchListAdapter(Context context, ArrayList<TopicModel> topics, int sourceType, String source, int moduleType) {
        this.topics = topics;
        this.context = context;
        this.sourceType = sourceType;
        this.source = source;
        this.moduleType = moduleType;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public SearchTagViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SearchTagViewHolder(inflater.inflate(R.layout.m_feed_search_item_tag, parent, false));
    }

    @Override
    public int getItemCount() {
        return topics == null ? 0 : topics.size();
    }

    public void setSelectListener(OnTagSelectListener listener) {
        selectListener = listener;
    }

    /**
     * Appends the new items and redraws the whole list; topics must be non-null here.
     */
    public void addTopics(ArrayList<TopicModel> newData) {
        topics.addAll(newData);
        notifyDataSetChanged();
    }

    /**
     * Empties the list without notifying the adapter, so the caller must refresh the view
     * afterwards.
     */
    public void clearTopics() {
        if (topics != null) {
            topics.clear();
        }
    }

    public ArrayList<TopicModel> getTopics() {
        return topics;
    }

    @Override
    public void onBindViewHolder(final SearchTagViewHolder holder, final int position) {
        // When model is null, the row keeps its previous text, images and click listener, and only
        // the skin tags below are applied.
        final TopicModel model = topics.get(position);
        if (model != null) {
            // Unlike TagListAdapter, a null name shows an empty string instead of "#"; "#a#b"
            // becomes "# ab".
            String tag = model.name != null ? "# " + model.name.replaceAll("#", "") : "";
            holder.tagContent.setText(AppStringUtils.truncate(tag, 9));
            holder.dynamicCount.setText(String.format("%s 动态", model.feedCount));
            // The previous badge load for this recycled holder is cancelled first, as in
            // TagListAdapter.
            Glide.with(context).clear(holder.tagMarkTarget);
            holder.tagMarkTarget = null;
            if (!TextUtils.isEmpty(model.tagMark)) {
                holder.tagMark.setVisibility(View.VISIBLE);
                // dontTransform keeps the badge image as loaded, where TagListAdapter center-crops
                // it.
                holder.tagMarkTarget = Glide.with(context)
                        .load(model.tagMark)
                        .dontTransform()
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

            // The icon is drawn from the stored selected flag on every bind, so a recycled row
            // shows this model's state and not the last one's.
            updateItemSelected(holder, model.selected);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is the value captured at bind time and is what the listener
                    // receives.
                    boolean state = !model.selected;
                    if (selectListener != null
                            && selectListener.onItemSelect(position, model, state)) {
                        model.selected = state;
                        updateItemSelected(holder, state);
                    }
                }
            });

            // 头像UI
            ImageLoader.loadUrlWithSkinPlaceholder(context, model.image, holder.tagPhoto);
        }

        holder.tagContent.setTag(com.cyrabex.wbskin.R.id.skin_tag_id,
                context.getString(com.zalvotec.business.base.R.string.base_skin_text_t4_color_000000_FFFFFF));
        SkinManager.getInstance().applySkin(holder.tagContent);
        holder.dynamicCount.setTag(com.cyrabex.wbskin.R.id.skin_tag_id,
                context.getString(com.zalvotec.business.base.R.string.base_skin_text_t7_color_999999_666666));
        SkinManager.getInstance().applySkin(holder.dynamicCount);

    }

    /**
     * Selected draws a fixed drawable directly, while unselected sets the skin tag and calls
     * applySkin, so only the unselected icon follows the skin.
     */
    public final void updateItemSelected(SearchTagViewHolder holder, boolean state) {
        if (state) {
            holder.selectIcon.setImageResource(R.drawable.m_feed_icon_search_item_select);
        } else {
            holder.selectIcon.setTag(com.cyrabex.wbskin.R.id.skin_tag_id, context.getString(R.string.skin_feed_icon_search_item_unselect));
            SkinManager.getInstance().applySkin(holder.selectIcon);
        }
    }

    /**
     * Looks up the row's views once. tagMarkTarget holds the current badge load so the next bind
     * can cancel it.
     */
    public static class SearchTagViewHolder extends RecyclerView.ViewHolder {

        public TextView tagContent;
        public TextView dynamicCount;
        public ImageView tagMark;
        public BitmapTarget<Drawable> tagMarkTarget;
        public ImageView selectIcon;
        public RCImageView tagPhoto;

        public SearchTagViewHolder(View itemView) {
            super(itemView);
            tagContent = itemView.findViewById(R.id.tag_content);
            dynamicCount = itemView.findViewById(R.id.dynamic_count);
            tagMark = itemView.findViewById(R.id.tag_mark);
            selectIcon = itemView.findViewById(R.id.select);
            tagPhoto = itemView.findViewById(R.id.tag_photo);
        }
    }
}
