/*
 * Handles taps and long presses on a feed's gift button and picks the action from feed.giftType
 * and the layout's rose-panel AB value. Type 3, and type 2 under option 1, open gift flows. Type 2
 * under option 2 sends one rose per long-press repeat. Type 1 counts taps locally and sends them
 * in a batch. The counters, the effect helper and the scroll lock live on FeedLayout and are
 * reached through its static accessors; GiftResetRunnable later reads and clears them.
 */
package com.zalvotec.who.feed.widget;

import android.os.Handler;
import android.view.View;

import com.zalvotec.who.feed.bean.FeedModel;

import unnamed.ClickUtil;
import unnamed.LongPressClickListener;
import unnamed.RoseEffectHelper;

public class GiftClickListener extends LongPressClickListener {

    public final FeedLayout layout;
    public final FeedModel feed;

    public GiftClickListener(FeedLayout layout, FeedModel feed) {
        this.layout = layout;
        this.feed = feed;
    }

    // 长按，快速点赞
    @Override
    public void onLongPress(View v) {
        super.onLongPress(v);
        // The long press itself counts as the first repeat, so one rose is sent at once and then
        // one more on each further repeat.
        if (feed.giftType == 2) {
            if (FeedLayout.getSendRosePanelAB(layout) == 2) {
                FeedLayout.invokeSendGift(layout,"send_rose");
                onLongPressRepeat(v);
            }
        }
    }


    @Override
    public void onLongPressRepeat(View v) {
        super.onLongPressRepeat(v);
        if (feed.giftType == 2) {
            if (FeedLayout.getSendRosePanelAB(layout) == 2) {
                // The effect helper is created on first use and then kept on the layout.
                if (FeedLayout.getRoseAnimHelper(layout) == null) {
                    FeedLayout.setRoseAnimHelper(layout, new RoseEffectHelper(layout.getContext()));
                }
                // 添加点赞效果
                FeedLayout.getRoseAnimHelper(layout).play(layout.roseIcon);
                // 本地点赞数量+1
                feed.roseCount += 1;
                // Each repeat sends a count of 1 right away instead of adding to a batch.
                FeedLayout.setLocalRoseCount(layout, FeedLayout.getLocalRoseCount(layout)+1);
                // 需要同步点赞数量
                FeedLayout.invokeSendRose(layout, feed, 1);

                // 更新数据
                if (FeedLayout.getActionListener(layout) != null) {
                    FeedLayout.getActionListener(layout).onFeedUpdated(feed);
                }
            }
        }
    }

    // 单击
    @Override
    public void onClick(View v) {
        super.onClick(v);

        // Type 3 ends here without touching any counter.
        if (feed.giftType == 3) {
            FeedLayout.invokeSendGift(layout,"da_call");
            return;
        }

        // 玫瑰
        if (feed.giftType == 2) {
            // 方案A 点开送玫瑰面板
            if (FeedLayout.getSendRosePanelAB(layout) == 1) {
                FeedLayout.invokeRoseFeed(layout, feed, layout.roseIcon);
                FeedLayout.invokeSendGift(layout,"send_rose");
                return;
            }
        }

        // 单击点赞
        if (feed.giftType == 1) {
            // 接口防冲突
            if (ClickUtil.isFastClick()) {
                return;
            }
            // Type 1 shares the lazily created effect helper with the long-press path.
            if (FeedLayout.getRoseAnimHelper(layout) == null) {
                FeedLayout.setRoseAnimHelper(layout, new RoseEffectHelper(layout.getContext()));
            }
            FeedLayout.getRoseAnimHelper(layout).play(layout.roseIcon);
            // 本地点赞数量+1
            feed.roseCount += 1;
            FeedLayout.setLocalRoseCount(layout, FeedLayout.getLocalRoseCount(layout)+1);
            // 点击点赞封装成action,定时发送
            FeedLayout.setFeedPosition(layout, FeedLayout.getFeedPosition(layout) + 1);

            // The first tap in a window sets the lock and schedules GiftResetRunnable after 2000
            // ms on the calling thread's looper. Later taps only add to feedPosition, so three
            // taps inside the window are sent as one request with count 3.
            if (!FeedLayout.isScrollLocked(layout)) {
                FeedLayout.setScrollLocked(layout, true);
                //延迟两秒延迟 同步点赞状态
                new Handler().postDelayed(
                        new GiftResetRunnable(this), 2000);
            }

            // 更新数据
            if (FeedLayout.getActionListener(layout) != null) {
                FeedLayout.getActionListener(layout).onFeedUpdated(feed);
            }
        }
    }
}
