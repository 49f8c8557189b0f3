/*
 * Routed provider that builds a quick-pay request for a wish or naming gift and starts it through
 * QuickPayHelper with the context saved by init. The room type chooses the source. The charge type
 * chooses both the scene and the cost type. The naming flag chooses the detail and the order
 * source.
 */
package com.zalvotec.common.psm.provider.impl;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalvotec.core.base.api.provider.IWIshPayQuickProvider;
import com.zalvotec.core.pay.bean.RequestQuickPayBean;

import unnamed.QuickPayHelper;
import rx.subscriptions.CompositeSubscription;
import unnamed.RoomGiftConstants;

@Route(path = "/wishGift/payQuick")
public class WishPayQuickProviderImpl implements IWIshPayQuickProvider {
    public Context context;
    /**
     * Charge-type codes that showQuickPay compares against to pick a scene and a cost type.
     */
    public static final int DOU_SCENE_CODE = 27005;
    public static final int GOLD_SCENE_CODE = 27002;
    public static final int DIAMOND_SCENE_CODE = 27003;

    @Override
    public void showQuickPay(CompositeSubscription subscriptionHolder, int chargeType, int roomType, int gameSubType, int giftCountDiff, boolean isNameBuy) {
        // The shortfall in gift count becomes the diff count; platform and op type are fixed for
        // every request.
        RequestQuickPayBean quickPayBean = new RequestQuickPayBean();
        quickPayBean.setDiffCount(giftCountDiff);
        quickPayBean.setPlatform(3);
        quickPayBean.setOpType(2);
        quickPayBean.setGameSubType(String.valueOf(gameSubType));

        // Detail and order source always receive the same string.
        if (isNameBuy) {
            quickPayBean.setDetail("sendgift_naming_right");
            quickPayBean.setOrderSource("sendgift_naming_right");
        } else {
            quickPayBean.setDetail("host_wish_gift");
            quickPayBean.setOrderSource("host_wish_gift");
        }
        //按房间类型设置来源，按充值类型设置场景和消耗类型
        if (roomType == 1 || roomType == 5) {
            // Room types 1 and 5 count as live rooms, and every other value counts as a game room.
            // The two branches differ only in source; for example, chargeType 27002 with roomType
            // 5 gives live_room, giftGold and modeFirst.
            quickPayBean.setSource("live_room");
            if (chargeType == DOU_SCENE_CODE) {
                quickPayBean.setScene("giftDou");
                quickPayBean.setCostType(RoomGiftConstants.modeSecond);
            } else if (chargeType == GOLD_SCENE_CODE) {
                quickPayBean.setScene("giftGold");
                quickPayBean.setCostType(RoomGiftConstants.modeFirst);
            } else if (chargeType == DIAMOND_SCENE_CODE) {
                quickPayBean.setScene("giftDiamond");
                quickPayBean.setCostType(RoomGiftConstants.currentMode);
            }
        } else {
            // A chargeType outside the three codes leaves scene and cost type unset, although the
            // request is still started.
            quickPayBean.setSource("game_room");
            if (chargeType == DOU_SCENE_CODE) {
                quickPayBean.setScene("giftDou");
                quickPayBean.setCostType(RoomGiftConstants.modeSecond);
            } else if (chargeType == GOLD_SCENE_CODE) {
                quickPayBean.setScene("giftGold");
                quickPayBean.setCostType(RoomGiftConstants.modeFirst);
            } else if (chargeType == DIAMOND_SCENE_CODE) {
                quickPayBean.setScene("giftDiamond");
                quickPayBean.setCostType(RoomGiftConstants.currentMode);
            }
        }
        // context comes from init, so init must run before this call.
        QuickPayHelper.startQuickPay(subscriptionHolder, context,quickPayBean);
    }

    @Override
    public void init(Context context) {
        this.context = context;
    }
}
