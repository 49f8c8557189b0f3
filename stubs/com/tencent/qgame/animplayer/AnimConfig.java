// Stand-in for com.tencent.qgame.animplayer.AnimConfig (VAP player, not served here): the size of
// the video being played.
package com.tencent.qgame.animplayer;

public class AnimConfig {
    private int mWidth;
    private int mHeight;

    public int getWidth() {
        return mWidth;
    }

    public void setWidth(int width) {
        mWidth = width;
    }

    public int getHeight() {
        return mHeight;
    }

    public void setHeight(int height) {
        mHeight = height;
    }
}
