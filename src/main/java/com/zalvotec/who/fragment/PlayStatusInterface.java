/*
 * Declares the callbacks through which game state changes are reported: showing and hiding the
 * jail, PK, guess, deuce, death and game-over views, the input dialog and dice-PK region appearing
 * or closing, leaving, and hiding the keyboard. Most show callbacks carry the user id or packet
 * they concern.
 */
package com.zalvotec.who.fragment;

import com.zalvotec.who.xmpp.message.message.CmdPacketExtension;

/**
 * 游戏状态的变化
 */
public interface PlayStatusInterface {

    //隐藏铁窗
    public void onHideHandleWord();

    public void onLeave();

    public void onInputDialogDismiss();

    public void onInputDialogShow();

    //显示我正在出拳的View(只有猜拳模式才会显示)
    public void onDicePkRegionShow();

    //隐藏我正在出拳的View(只有猜拳模式才会隐藏)
    public void onDicePkRegionHide();

    //PK动画显示
    public void onShowPkView(String userId, String userIcon, int pkValue, int pkWinner);

    //铁窗动画显示
    public void onShowHandleWord(String userId);

    //猜词动画显示
    public void onShowGuessView(CmdPacketExtension packetExtension);

    //平手动画显示
    public void onShowDeuceView();

    //显示死亡动画
    public void onShowDeadView(String userId);

    //游戏结束
    public void onShowGameOver(CmdPacketExtension extension);

    //游戏结束界面消失
    public void onGameOverViewHide();

    //隐藏软键盘
    public void onHideKeyboard();
}
