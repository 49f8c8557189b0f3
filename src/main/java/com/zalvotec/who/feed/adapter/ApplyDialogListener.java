/*
 * Handles the positive button of the dialog that JoinCallback shows on failure code 103014. It
 * follows the adapter's tag through FeedApiClient and hands the result to TagApplyCallback, which
 * retries the join when the follow succeeds. The negative button does nothing.
 */
package com.zalvotec.who.feed.adapter;

import android.os.Bundle;

import com.zalvotec.common.core.base.fragment.dialog.ICyraBexDialogFragment;

import java.util.ArrayList;
import java.util.List;

import unnamed.FeedApiClient;
import unnamed.SchedulerProvider2;
import unnamed.GsonHolder;

public class ApplyDialogListener implements ICyraBexDialogFragment.OnClickListener {
    public final JoinCallback joinCallback;

    public ApplyDialogListener(JoinCallback joinCallback) {
        this.joinCallback = joinCallback;
    }

    @Override
    public void setNegativeClickListener() {

    }

    @Override
    public void setPositiveClickListener(String s, String feedback, Bundle bundle) {
        // The tag id is sent as a one-element JSON string array; for example, tagId 42 becomes
        // ["42"].
        List<String> fromData = new ArrayList<>();
        fromData.add(joinCallback.listener.adapter.tagId+"");
        String fromDataString = GsonHolder.getGson().toJson(fromData);
        // The subscription goes into the adapter's requester, the same CompositeSubscription that
        // holds the join requests.
        joinCallback.listener.adapter.requester.add(FeedApiClient.getInstance()
                .followTags(fromDataString,"tag_group_apply_popup","","","","","")
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new TagApplyCallback(ApplyDialogListener.this)));
    }
}
