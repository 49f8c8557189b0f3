/*
 * Handles taps on a tag row's follow button. Each tap first reports a raw click event, then takes
 * one of two paths. A followed topic (followFlag 1) gets a one-item confirmation dialog, and any
 * other flag goes straight to TagListAdapter.followTag. The listener keeps the adapter, topic and
 * view holder from onBindViewHolder, so FollowDialogCallback can later call
 * TagListAdapter.cancelFollow with the same objects.
 */
package com.zalvotec.who.feed.adapter;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.zalvotec.business.base.R;
import com.zalvotec.common.psm.common.bean.TopicModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.DialogBuilder;
import unnamed.TrackEventReporter;

public class FollowClickListener implements View.OnClickListener {

    public final TagListAdapter.TagViewHolder holder;
    public final TopicModel model;
    public final TagListAdapter adapter;

    public FollowClickListener(TagListAdapter adapter, TopicModel model, TagListAdapter.TagViewHolder holder) {
        this.adapter = adapter;
        this.model = model;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        HashMap<String, Object> cls = new HashMap<String, Object>();
        cls.put("event_type", "click");
        cls.put("page_name", "tag_list_total");
        // button_name is read before any request is sent, so it records the state the user saw:
        // followFlag 1 logs "cancel" and any other value logs "follow".
        cls.put("button_name", model.followFlag == 1 ? "cancel" : "follow");
        // module_name follows the same rule as the row tap in TagListAdapter: with moduleType 1 it
        // depends on the topic's tagType, otherwise it is the adapter's source string.
        if (adapter.moduleType == 1) {
            if (model.tagType == 1) {
                cls.put("module_name", "最近浏览");
            } else {
                cls.put("module_name", "我的关注");
            }
        } else {
            cls.put("module_name", adapter.source);
        }
        cls.put("tag_id", model.id);
        TrackEventReporter.reportRawClick(cls);

        // 取消关注
        if (model.followFlag == 1) {
            List<String> items = new ArrayList<>();
            items.add(adapter.mContext.getResources().getString(R.string.str_feed_cancel_follow_tag));

            // The cast requires mContext to be an AppCompatActivity. Clicking the dialog's single
            // item runs FollowDialogCallback, which performs the unfollow.
            DialogBuilder.create(adapter.mContext, ((AppCompatActivity) adapter.mContext).getSupportFragmentManager())
                    .setAdapter(new CancelFollowDialogAdapter(this))
                    .setOnItemClickListener(new FollowDialogCallback(this))
                    .setItems(items)
                    .show();
        } else {
            adapter.followTag(model.id, holder, model);
        }
    }
}
