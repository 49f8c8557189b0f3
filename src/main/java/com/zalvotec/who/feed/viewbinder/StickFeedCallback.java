/*
 * Handles the response to a topping request for feedId. On success it toasts, broadcasts a
 * CountHolder with count 1 to the timeline listeners, and records "card" or "member" depending on
 * type. On failure with a payload, hasStickProp 1 opens a dialog whose buttons go to
 * StickCardUseListener and StickMemberOpenListener; otherwise it saves state in
 * SyncStickFeedManager and navigates to the member URL. A null payload or an exception leads to
 * nothing.
 */
package com.zalvotec.who.feed.viewbinder;

import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.who.feed.R;
import com.zalvotec.who.feed.bean.StickFeedModel;
import com.zalvotec.who.feed.bean.SyncStickFeedManager;

import unnamed.CountHolder;
import unnamed.DialogBuilder;
import unnamed.HttpResultCallback;
import unnamed.RouteNavigator;
import unnamed.AppToastUtil;

public class StickFeedCallback extends HttpResultCallback<StickFeedModel> {

    public final FeedFrameBinder binder;
    /**
     * Only the value 1 gives the sign "card" on success; every other value gives "member".
     */
    public final int type;
    /**
     * Read by both dialog listeners and stored in SyncStickFeedManager before navigating to the
     * member page.
     */
    public final String feedId;

    public StickFeedCallback(FeedFrameBinder binder, int type, String feedId) {
        this.binder = binder;
        this.type = type;
        this.feedId = feedId;
    }

    @Override
    public void onException(Throwable throwable) {

    }

    @Override
    public void onSuccess(StickFeedModel response, String message) {
        AppToastUtil.showToast(message);
        final CountHolder holder = new CountHolder();
        // The count is always 1 here and does not depend on the response.
        holder.count = 1;
        AppEventObserveManager.getInstance().notifyIRefreshTimelineEventListener(holder);
        FeedFrameBinder.invokeSetSign(binder, 1 == type ? "card" : "member");
    }

    @Override
    public void onFail(int statusCode, String msg, StickFeedModel errorPayload) {
        // A failure without a payload shows nothing and records no sign.
        if (errorPayload != null) {
            // Only exactly 1 opens the dialog; any other value takes the member path.
            if (1 == errorPayload.hasStickProp) {
                FeedFrameBinder.invokeSetSign(binder, "card");
                final String leftText = binder.context.getResources().getString(R.string.m_feed_use_stick_feed);
                final String rightText = binder.context.getResources().getString(R.string.m_feed_buy_vip);
                // As elsewhere, the context must be an AppCompatActivity for the fragment manager
                // cast. The left button uses the card and the right button opens membership with
                // this payload.
                DialogBuilder.create(binder.context,
                        ((AppCompatActivity) binder.context).getSupportFragmentManager())
                        .setMessage(errorPayload.popDesc)
                        .setLeftText(leftText)
                        .setRightText(rightText)
                        .setButtonListeners(new StickCardUseListener(this),
                                new StickMemberOpenListener(this, errorPayload))
                        .show();
            } else {
                FeedFrameBinder.invokeSetSign(binder, "not_card");
                // With an empty URL only the "not_card" sign is recorded and the user stays on the
                // page.
                if (!TextUtils.isEmpty(errorPayload.openMemberJumpUrl)) {
                    FeedFrameBinder.invokeSetPair(binder, "open_membership", "feed_topping_set_card");
                    // Feed id and page name go into the SyncStickFeedManager singleton before the
                    // navigation leaves this screen.
                    SyncStickFeedManager.getInstance().setFeedId(feedId);
                    SyncStickFeedManager.getInstance().setPageName(binder.getPageName());
                    RouteNavigator.navigate(binder.context, errorPayload.openMemberJumpUrl);
                }
            }
        }
    }
}
