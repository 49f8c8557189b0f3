/*
 * Handles the server reply to a request to pin a feed, using the feed ID and card type it was
 * built with. On success it shows the message, asks timeline listeners to refresh and marks the
 * layout as recommended. On a failure that has a body, it either offers a dialog to use a pinning
 * card or buy membership, or jumps straight to the membership page. The two dialog buttons are
 * StickFeedUseCardListener and StickFeedMemberListener.
 */
package com.zalvotec.who.feed.widget;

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

/**
 * 置顶回调
 * <p>
 *     响应使用置顶卡、置顶会员 回调
 * </p>
 */
public class StickFeedCallback extends HttpResultCallback<StickFeedModel> {

    public final int cardType;
    public final String feedId;
    public final FeedLayout layout;


    public StickFeedCallback(FeedLayout layout, int cardType, String feedId){
        this.layout = layout;
        this.cardType = cardType;
        this.feedId = feedId;
    }

    @Override
    public void onException(Throwable throwable) {

    }

    @Override
    public void onFail(int i, String s, StickFeedModel stickFeedModel) {
        // A failure without a body does nothing.
        if (stickFeedModel != null) {
            // When hasStickProp is 1, a card is available, so the user chooses between using it
            // and buying membership.
            if (1 == stickFeedModel.hasStickProp) {
                FeedLayout.invokeTopping(layout,"card");
                // 弹出 使用置顶卡
                String useCard = layout.getContext().getResources().getString(R.string.m_feed_use_stick_feed);
                String buyVip = layout.getContext().getResources().getString(R.string.m_feed_buy_vip);
                // The layout's context must be an AppCompatActivity for the fragment manager cast
                // to work.
                DialogBuilder.create(layout.getContext(),
                        ((AppCompatActivity) layout.getContext()).getSupportFragmentManager())
                        .setContent(stickFeedModel.popDesc)
                        .setPositiveText(useCard)
                        .setNegativeText(buyVip)
                        .setListeners(
                                new StickFeedUseCardListener(this),
                                new StickFeedMemberListener(this, stickFeedModel)).show();
            } else {
                FeedLayout.invokeTopping(layout,"not_card");
                // 引导 开通会员
                if (!TextUtils.isEmpty(stickFeedModel.openMemberJumpUrl)) {
                    FeedLayout.trackFeedEvent(layout,"open_membership","feed_topping_set_card");
                    SyncStickFeedManager.getInstance().setFeedId(feedId);
                    SyncStickFeedManager.getInstance().setPageName("feed_detail");
                    RouteNavigator.navigate(layout.getContext(), stickFeedModel.openMemberJumpUrl);
                }
            }
        }
    }

    @Override
    public void onSuccess(StickFeedModel stickFeedModel, String s) {
        AppToastUtil.show(s);
        CountHolder countHolder = new CountHolder();
        // A count of 1 is passed to the timeline refresh listeners.
        countHolder.count = 1;
        AppEventObserveManager.getInstance().notifyIRefreshTimelineEventListener(countHolder);
        // cardType 1 is tracked as card; any other value is tracked as member.
        FeedLayout.invokeTopping(layout,(1==cardType)?"card":"member");
        // 为这条动态添加已推荐标志
        layout.setRecommendStatus(true);
    }
}
