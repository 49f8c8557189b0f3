/*
 * Routes game notifications and control calls to the game provider that ARouter resolves at
 * "/game/provider". For an intent with action "notificationJs", its "cmd" and "jsData" extras are
 * forwarded. Dispatch calls the provider directly when the current process passes
 * AppProcessUtils.isAllowedSubProcess, and otherwise hands the pair to IpcEventSender. GameType
 * maps each game kind to a fixed integer code.
 */
package com.zalvotec.common.psm.game.util;

import android.content.Intent;
import android.text.TextUtils;

import com.zalvotec.common.psm.provider.IGameProvider;
import com.zalvotec.core.base.WBContext;

import unnamed.IpcEventSender;
import unnamed.AppProcessUtils;
import com.alibaba.android.arouter.launcher.ARouter;

public class GameUtils {
    /**
     * Each constant carries the integer passed to its constructor, and getValue returns it
     * unchanged.
     */
    public enum GameType {
        NATIVE_GAME_GUESS(100),
        NATIVE_GAME_PAINT(101),
        NATIVE_GAME_STORY(102),
        NATIVE_GAME_TELES(103),
        /** 宠物 */
        PET(1400),
        /** 直播间 */
        LIVE_ROOM(2000);

        private final int value;

        GameType(final int newValue) {
            value = newValue;
        }

        public int getValue() { return value; }
    }

    public static void handleNotificationIntent(String action, Intent intent) {
        // An empty or null action is ignored, and so is any action other than "notificationJs". A
        // null intent is also skipped.
        if (!TextUtils.isEmpty(action)) {
            switch (action) {
                case "notificationJs":
                    if (intent != null) dispatchNotificationToGame(intent.getStringExtra("cmd"), intent.getStringExtra("jsData"));
                    break;
            }
        }
    }

    /**
     * 当前进程可直接访问游戏provider时直接交给它处理，否则通过IPC转发
     */
    public static void dispatchNotificationToGame(String cmd, String jsData) {
        // Both strings must be non-empty; otherwise nothing is sent by either path.
        if (!TextUtils.isEmpty(cmd) && !TextUtils.isEmpty(jsData)) {
            if (AppProcessUtils.isAllowedSubProcess(WBContext.getContext())) {
                ((IGameProvider) ARouter.getInstance().build("/game/provider").navigation()).openGameDetail(cmd, jsData);
            } else{
                IpcEventSender.getInstance().sendNotificationJs(cmd, jsData);
            }
        }
    }

    /**
     * Looks the provider up again on every call and asks it to exit the game.
     */
    public static void triggerGameProviderAction() {
        ((IGameProvider) ARouter.getInstance().build("/game/provider").navigation()).exitGame();
    }

    /**
     * Back on a page outside the game (the room list resumes): a game still marked running is closed. CHOICE: written
     * from the name and its one caller; with no game provider routed there is nothing to check.
     */
    public static void checkGame() {
        IGameProvider provider = (IGameProvider) ARouter.getInstance().build("/game/provider").navigation();
        if (provider != null && provider.isGameRunning()) {
            provider.closeGame();
        }
    }
}
