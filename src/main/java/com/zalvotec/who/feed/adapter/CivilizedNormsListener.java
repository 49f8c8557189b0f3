/*
 * Answers the GroupChatDialogFragment that JoinCallback opens on failure code 103020. Confirming
 * dismisses the dialog, sends successEnterGroupChat for the clicked group with an AgreeCallback,
 * and reports an agree click. Cancelling dismisses the dialog and reports a refuse click. Both
 * paths reach the adapter, the tag and the row through the chain JoinCallback, then
 * JoinClickListener.
 */
package com.zalvotec.who.feed.adapter;

import com.zalvotec.who.feed.dialog.GroupChatDialogFragment;

import java.util.HashMap;

import unnamed.FeedApiClient;
import unnamed.UserSession;
import unnamed.TrackEventReporter;
import unnamed.SchedulerProvider2;

public class CivilizedNormsListener implements GroupChatDialogFragment.ConfirmListener {
    public final JoinCallback joinCallback;
    public final GroupChatDialogFragment fragment;

    public CivilizedNormsListener(JoinCallback joinCallback, GroupChatDialogFragment fragment) {
        this.joinCallback = joinCallback;
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        fragment.dismissAllowingStateLoss();
        // The group id is read from items at the stored position when the user confirms, not when
        // the dialog opened.
        joinCallback.listener.adapter.requester.add(FeedApiClient.getInstance().successEnterGroupChat(UserSession.getUserId(),joinCallback.listener.adapter.tagId,joinCallback.listener.adapter.items.get(joinCallback.listener.position).id)
                .compose(SchedulerProvider2.applySchedulers()).subscribe(new AgreeCallback(CivilizedNormsListener.this)));
        // The reported map matches the one in onCancel except for button_name.
        HashMap<String, Object> map = new HashMap<>();
        map.put("event_type","click");
        map.put("page_name","tag");
        map.put("button_name","agree");
        map.put("module_name","civilized_norms_popup");
        TrackEventReporter.reportRawClick(map);
    }

    @Override
    public void onCancel() {
        fragment.dismissAllowingStateLoss();
        HashMap<String, Object> map = new HashMap<>();
        map.put("event_type","click");
        map.put("page_name","tag");
        map.put("button_name","refuse");
        map.put("module_name","civilized_norms_popup");
        TrackEventReporter.reportRawClick(map);
    }
}
