package com.zalvotec.who.fragment;

/**
 * 游戏状态条消失的监听
 */
public interface PlayStatusTipsInterface {

    //PK提示条消失
    public void onPKViewHide();

    //平手提示条消失
    public void onDeucsViewHide();

    //猜词提示条消失
    public void onGuessViewHide();

    //死亡提示条消失
    public void onDeadTipsViewHide(String userId);

    //铁窗提示条消失
    public void onShowHandleWorldViewHide();

}
