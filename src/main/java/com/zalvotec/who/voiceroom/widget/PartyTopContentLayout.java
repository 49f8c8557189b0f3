package com.zalvotec.who.voiceroom.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.who.voiceroom.bean.TopicCardBean;
import com.zalvotec.who.voiceroom.databinding.PartyTopContentLayoutBinding;

import unnamed.ItemViewHolder;

/**
 * Frame of a party topic card (party_top_content_layout): title bar with progress and pick-up
 * icon, and a content area that shows the view of the card holder set with setPartyTopAdapter.
 */
public class PartyTopContentLayout extends FrameLayout {

    public PartyTopContentLayoutBinding binding;
    @Nullable
    public ItemViewHolder<TopicCardBean.TopicInfo> adapter;
    @Nullable
    public TopicCardBean.TopicInfo topicInfo;

    public PartyTopContentLayout(@NonNull Context context) {
        this(context, null);
    }

    public PartyTopContentLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        binding = PartyTopContentLayoutBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /** The card holder's view goes into the content area; the current topic, if any, is bound. */
    public void setPartyTopAdapter(@Nullable ItemViewHolder<TopicCardBean.TopicInfo> adapter) {
        this.adapter = adapter;
        binding.partyContentLayout.removeAllViews();
        if (adapter != null && adapter.getView() != null) {
            binding.partyContentLayout.addView(adapter.getView());
            if (topicInfo != null) {
                adapter.bind(topicInfo);
            }
        }
    }

    /** Title and page progress of the topic, then the card holder binds its content. */
    public void setTopicData(@Nullable TopicCardBean.TopicInfo info) {
        topicInfo = info;
        if (info == null) {
            return;
        }
        binding.contentTitleText.setText(info.topicCardTitle);
        binding.contentProgressText.setText(info.nowPage + "/" + info.totalPage);
        if (adapter != null) {
            adapter.bind(info);
        }
    }

    /** Shows the pick-up (collapse) icon of the title bar. */
    public void setPickUpShow(boolean show) {
        binding.pickUpCardIcon.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /** The card takes the height its content needs. */
    public void adjustHeight() {
        ViewGroup.LayoutParams lp = getLayoutParams();
        if (lp != null) {
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            setLayoutParams(lp);
        }
    }

    /** Drops the card holder and its view. */
    public void release() {
        if (adapter != null) {
            adapter.clear();
            adapter = null;
        }
        binding.partyContentLayout.removeAllViews();
    }

    /** The topic card went away: the kept topic is forgotten. */
    public void onTopicHidden() {
        topicInfo = null;
    }
}
