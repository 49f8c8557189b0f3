/*
 * Turns user actions in a native game into analytics reports through GameStatReporter. Most
 * reports add the game type, the subtype as a string and the room ID, all read from the shared
 * GameNativeDataCenter at call time, so they reflect whatever config the data center currently
 * holds.
 */
package com.zalvotec.who.nativegame.nativegame;

import android.content.Context;

import unnamed.GameStatReporter;

/**
 * 埋点处理类
 */
public class GameNativeBuriedpointUtil {
    GameNativeDataCenter gameNativeDataCenter;
    Context context;

    public GameNativeBuriedpointUtil(GameNativeDataCenter gameNativeDataCenter, Context context) {
        this.gameNativeDataCenter = gameNativeDataCenter;
        this.context = context;
    }

    /**
     * Common path for plain button clicks; the button name is the only value that varies.
     */
    private void clickButton(String button) {
        GameStatReporter.reportClickWithButton(context, gameNativeDataCenter.gameType(), gameNativeDataCenter.gameSubType() + "", gameNativeDataCenter.roomId(), button);
    }

    public void clickBarrage(String type) {
        GameStatReporter.reportBarrageClick(context, type, gameNativeDataCenter.gameType(), gameNativeDataCenter.gameSubType() + "", gameNativeDataCenter.roomId());
    }

    public void clickSetting() {
        GameStatReporter.reportGameRoomSettingClick(context, gameNativeDataCenter.gameType(), gameNativeDataCenter.roomId());
    }

    public void clickVoice() {
        clickButton("voice");
    }

    public void clickVoteButton() {
        clickButton("next_answer");
    }

    public void saveFeedCancel() {
        GameStatReporter.reportCancelFeed();
    }

    public void saveFeedYes() {
        GameStatReporter.reportYesFeed();
    }

    /**
     * 游戏中语音相关的埋点
     */
    public void speakInGame(int type) {
        // Unlike the other reports, this one also sends the current match ID, which stays null
        // until setMatchId is called.
        GameStatReporter.reportGameVoiceBehavior(context, gameNativeDataCenter.gameType(), gameNativeDataCenter.gameSubType() + "",
                gameNativeDataCenter.roomId(), gameNativeDataCenter.getMatchId(), type);
    }
}
