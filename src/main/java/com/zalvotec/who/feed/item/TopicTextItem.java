/*
 * Binds a topic into a list row and opens its detail screen on click. Position 0 is a header that
 * shows only the topic name as plain text. Every other position shows an optional icon loaded
 * through Glide and the name with its '#' characters removed. openTopicDetail reports two tracking
 * events and then starts the topic screen, but only for non-header rows whose topic has an id.
 */
package com.zalvotec.who.feed.item;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.zalvotec.common.psm.common.bean.TopicModel;
import com.zalvotec.core.base.mvvm.recycler.BaseMvvmItemViewModel;
import com.zalvotec.core.base.mvvm.recycler.MvvmViewHolder;
import com.zalvotec.who.feed.R;
import com.zalvotec.who.feed.databinding.MFeedTopicTextItemBinding;

import java.util.HashMap;

import unnamed.BitmapTarget;
import unnamed.TrackEventReporter;
import unnamed.EventTracker;
import unnamed.ImageTransition;
import unnamed.TopicIntents;

public class TopicTextItem extends BaseMvvmItemViewModel<TopicModel, MFeedTopicTextItemBinding> {

    /**
     * Decides the module_name reported on click: empty stays empty, "master" maps to star_sub_tag,
     * and anything else maps to star_tag.
     */
    public String sourceType;

    /**
     * Glide target of the current icon load, kept so that a rebind can clear it before loading the
     * next topic's icon.
     */
    private BitmapTarget<Drawable> iconTarget;

    public TopicTextItem(Context context, String sourceType) {
        super(context);
        this.sourceType = sourceType;
    }

    @Override
    public int getLayoutId() {
        return R.layout.m_feed_topic_text_item;
    }

    @Override
    public void onBindingCreated() {
        binding.setTopicTextItem(this);
    }

    @Override
    public void onBind(MvvmViewHolder<TopicModel> holder, TopicModel topicModel, int position) {
        super.onBind(holder, topicModel, position);

        // The header row hides the icon-and-title layout and shows only the description text.
        if (position == 0) {
            binding.descTv.setText(topicModel.name);
            binding.descTv.setVisibility(View.VISIBLE);
            binding.itemLayout.setVisibility(View.GONE);
        } else {
            binding.descTv.setVisibility(View.GONE);
            binding.itemLayout.setVisibility(View.VISIBLE);

            // Clearing the earlier request first stops a slow icon load for the topic bound before
            // from landing in this reused row.
            if (iconTarget != null) {
                Glide.with(context).clear(iconTarget);
                iconTarget = null;
            }

            if (!TextUtils.isEmpty(topicModel.tagMark)) {
                binding.iconIv.setVisibility(View.VISIBLE);
                // onLoadCleared blanks the image when Glide clears this target, for example
                // through the clear call above on the next bind.
                iconTarget = Glide.with(context).load(topicModel.tagMark).centerCrop().into(new BitmapTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable ImageTransition<? super Drawable> transition) {
                        binding.iconIv.setImageDrawable(resource);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        binding.iconIv.setImageDrawable(null);
                    }
                });
            } else {
                binding.iconIv.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(topicModel.name)) {
                String name;
                // Removes every '#', so "#travel#" becomes "travel"; replaceAll takes a regex, in
                // which '#' has no special meaning.
                if (topicModel.name.contains("#")) {
                    name = topicModel.name.replaceAll("#", "");
                } else {
                    name = topicModel.name;
                }
                binding.titleTv.setText(name);
            } else {
                // Set explicitly so that a reused row does not keep the previous topic's title.
                binding.titleTv.setText("");
            }
        }
    }

    public void openTopicDetail() {
        // The header row and topics without an id do nothing on click.
        if (position == 0 || TextUtils.isEmpty(data.id)) {
            return;
        }

        String topicName = data.name;
        String topicId = data.id;

        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put("event_type",  "click");
        paramMap.put("page_name",   "tag");
        paramMap.put("button_name", "tag_new");
        paramMap.put("tag_id",      topicId);
        paramMap.put("tag_name",    topicName);
        paramMap.put("module_name", TextUtils.isEmpty(sourceType) ? "" : (TextUtils.equals("master", sourceType) ? "star_sub_tag" : "star_tag"));
        TrackEventReporter.reportRawClick(paramMap);
        EventTracker.reportEnterSquareFromButton(context, "tag", "related_tags", topicId, topicName, "tag");

        // Navigation happens only after both tracking reports have been sent.
        context.startActivity(TopicIntents.buildTopicIntent(context, data.id, "tag", data, "", "tag", ""));

    }
}
