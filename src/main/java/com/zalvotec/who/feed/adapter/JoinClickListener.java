/*
 * Acts on clicks of a row's join button, keeping the adapter and the position that was current at
 * bind time. A member goes straight to the group chat. Anyone else triggers requestJoin, which
 * sends applyEnterGroupChat and passes the result to JoinCallback. TagApplyCallback reuses
 * requestJoin through runJoinAction to retry after the tag is followed.
 */
package com.zalvotec.who.feed.adapter;

import unnamed.FeedApiClient;
import unnamed.UserSession;
import rx.functions.Action1;
import unnamed.SchedulerProvider2;

public class JoinClickListener implements Action1<Void> {
    public final TopicGroupAdapter adapter;
    public final int position;

    public JoinClickListener(TopicGroupAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public static void runJoinAction(JoinClickListener joinClickListener) {
        joinClickListener.requestJoin();
    }

    @Override
    public void call(Void aVoid) {
        if (1 == adapter.items.get(position).isInGroup) {
            adapter.openGroupChat(position);
        }
        else {
            requestJoin();
        }
    }

    public final void requestJoin() {
        // The subscription goes into the adapter's requester, so unsubscribing that
        // CompositeSubscription also drops a pending join.
        adapter.requester.add(FeedApiClient.getInstance().applyEnterGroupChat(UserSession.getUserId(), adapter.tagId, adapter.items.get(position).id)
                .compose(SchedulerProvider2.applySchedulers()).subscribe(new JoinCallback(JoinClickListener.this)));
    }
}
