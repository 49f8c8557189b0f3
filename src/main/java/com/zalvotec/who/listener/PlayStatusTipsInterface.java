/*
 * Callbacks for play start and stop, for showing and hiding play status tips, and for a text.
 */
package com.zalvotec.who.listener;

public interface PlayStatusTipsInterface {

    public void playStartedSendTips();

    public void playStoppedSendTips();

    public void didShowPlayStatusTips();

    public void didHidePlayStatusTips();

    public void playTipsUserStatePlay(String text);
}
