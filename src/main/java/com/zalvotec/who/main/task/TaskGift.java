/*
 * Injects the gift module's GiftPanelConfig when the task runs. execute wraps the result of
 * getGiftListener in a TypedConfig, logs it together with the current process name, and passes it
 * to GiftGlobalManager.init. The config reports the mute state and whether big gifts may show.
 * When a user lacks funds, it builds a RequestQuickPayBean and starts one of two flows: a platform
 * pay, whose result is dispatched as a flow event, or the regular quick pay.
 */
package com.zalvotec.who.main.task;

import android.app.Activity;

import com.zalvotec.core.base.WBContext;
import com.zalvotec.core.pay.bean.RequestQuickPayBean;
import com.zalvotec.core.soofun.SooFunManager;
import com.zalvotec.sdk.task.TaskNode;

import unnamed.AppInfoSpManager;
import unnamed.FlowEventDispatcher;
import unnamed.FlowParams;
import unnamed.GiftGlobalManager;
import unnamed.GiftLogger;
import unnamed.GiftPanelConfig;
import unnamed.AppProcessUtils;
import unnamed.QuickPayHelper;
import unnamed.QuickPayInfo;
import unnamed.QuickPayNotifier;
import unnamed.QuickPayResult;
import unnamed.RoomGiftConstants;
import rx.subscriptions.CompositeSubscription;
import unnamed.TypedConfig;

/**
 * Gift 模块，数据注入
 */
public class TaskGift extends TaskNode {

    private GiftPanelConfig getGiftListener() {
        return new GiftPanelConfig() {
            @Override
            public boolean isVapMute() {
                // Muted only when the stored local mute value equals 1; any other value means
                // sound plays.
                return AppInfoSpManager.getInstance().getAudioRoomLocalMute() == 1;
            }

            @Override
            public boolean shouldShowBigGift() {
                // Big gifts are hidden while SooFun reports that it is expanded and synced.
                return !SooFunManager.INSTANCE.isExpandedAndSynced();
            }


            @Override
            public void onMoneyNotEnough(Activity activity, CompositeSubscription subManager, QuickPayInfo quickPayBean) {
                // If any of the three arguments is null, the method returns without starting a
                // payment.
                if (quickPayBean == null || activity == null || subManager == null) return;

                RequestQuickPayBean params = new RequestQuickPayBean();
                params.setCostType(quickPayBean.costType);
                params.setDiffCount(quickPayBean.diffCount);
                params.setPlatform(quickPayBean.platform);
                // Op type 2 and the detail "sendgift" are fixed for every gift top-up.
                params.setOpType(2);
                params.setGameSubType(quickPayBean.gameSubType + "");
                params.setDetail("sendgift");
                // The scene comes from the cost type and the source from the room kind, and only
                // diamond mode also sets an order source. For example, a live room with modeFirst
                // gives giftGold and live_room. A cost type matching none of the three constants
                // leaves scene and source unset.
                if (quickPayBean.isLiveRoom) {
                    if (quickPayBean.costType == RoomGiftConstants.modeSecond) {
                        params.setScene("giftDou");
                        params.setSource("live_room");
                    } else if (quickPayBean.costType == RoomGiftConstants.modeFirst) {
                        params.setScene("giftGold");
                        params.setSource("live_room");
                    } else if (quickPayBean.costType == RoomGiftConstants.currentMode) {
                        params.setScene("giftDiamond");
                        params.setSource("live_room");
                        params.setOrderSource("pay_quick_gift");
                    }
                } else {
                    if (quickPayBean.costType == RoomGiftConstants.modeSecond) {
                        params.setScene("giftDou");
                        params.setSource("game_room");
                    } else if (quickPayBean.costType == RoomGiftConstants.modeFirst) {
                        params.setScene("giftGold");
                        params.setSource("game_room");
                    } else if (quickPayBean.costType == RoomGiftConstants.currentMode) {
                        params.setScene("giftDiamond");
                        params.setSource("game_room");
                        params.setOrderSource("pay_quick_gift");
                    }
                }

                if (quickPayBean.platformPay) {
                    QuickPayNotifier.startPlatformPay(subManager, activity, params, new QuickPayResult() {
                        @Override
                        public void onResult(String extra) {
                            String flowName;
                            // Platform 4 picks the Unity flow name and every other platform picks
                            // the Cocos one. The chosen name is used both as the event target and
                            // inside its params.
                            if (quickPayBean.platform == 4) {
                                flowName = "cyrabexRiverUnity";
                            } else {
                                flowName = "cyrabexRiverCocos";
                            }
                            FlowEventDispatcher.getInstance().dispatch(flowName, FlowParams.of(flowName, "scene", "shortCutPay", extra));
                        }
                    });
                } else {
                    QuickPayHelper.startQuickPay(subManager, activity, params);
                }
            }
        };
    }

    @Override
    public void execute() {
        TypedConfig config = new TypedConfig.Builder().setValue(
                getGiftListener()
        ).build();

        GiftLogger.logGift("  TaskGift:  process:  " + AppProcessUtils.getCurrentProcessName(WBContext.getContext()) + "  \nconfig:  " + config);
        GiftGlobalManager.getInstance().init(config);
    }
}
