/*
 * Receives the option list for a feed and decides which menu to show. When the tag-owner or user
 * option list has entries, both are merged into one list dialog, with rows labelled by
 * TagOwnerOptAdapter and clicks handled by TagOwnerOptPickListener. On failure, on an exception or
 * when there are no entries, it shows the report dialog with the labels prepared by
 * FeedOptionsCallback.
 */
package com.zalvotec.who.feed.viewbinder;

import androidx.appcompat.app.AppCompatActivity;

import com.zalvotec.who.feed.bean.TagOwnerOptListModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.DialogBuilder;
import unnamed.HttpResultCallback;

public class TagOwnerOptCallback extends HttpResultCallback<TagOwnerOptListModel> {
    public final FeedOptionsCallback options;
    public final String[] reportTypes;

    public TagOwnerOptCallback(FeedOptionsCallback options, String[] reportTypes) {
        this.options = options;
        this.reportTypes = reportTypes;
    }

    @Override
    public void onException(Throwable throwable) {
        throwable.printStackTrace();
        FeedFrameBinder.invokeShowReportDialog(options.binder, reportTypes, options.model);
    }

    @Override
    public void onFail(int code, String msg, TagOwnerOptListModel data) {
        FeedFrameBinder.invokeShowReportDialog(options.binder, reportTypes, options.model);
    }

    @Override
    public void onSuccess(TagOwnerOptListModel data, String msg) {
        // Null and empty lists both count as no entries, so two empty lists lead to the report
        // dialog.
        if (data != null && ((data.tagOwnerOptList != null && !data.tagOwnerOptList.isEmpty())
                || (data.userOptList != null && !data.userOptList.isEmpty()))) {
            List<TagOwnerOptListModel.TagOwnerOptListBean> l = new ArrayList<>();
            boolean hasTagOwnerOpts = false;
            // hasTagOwnerOpts becomes true whenever the tag-owner list is non-null, even if it is
            // empty. Tag-owner rows come before user rows.
            if (data.tagOwnerOptList != null) {
                l.addAll(data.tagOwnerOptList);
                hasTagOwnerOpts = true;
            }
            if (data.userOptList != null) {
                l.addAll(data.userOptList);
            }
            // The context is cast to AppCompatActivity, so it must be one.
            DialogBuilder.create(options.binder.context, ((AppCompatActivity) options.binder.context).getSupportFragmentManager())
                    .setAdapter(new TagOwnerOptAdapter(this, hasTagOwnerOpts))
                    .setOnItemClickListener(new TagOwnerOptPickListener(this, data))
                    .setItems(l)
                    .show();
        } else {
            FeedFrameBinder.invokeShowReportDialog(options.binder, reportTypes, options.model);
        }
    }
}
