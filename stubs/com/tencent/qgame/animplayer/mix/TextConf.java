// Stand-in for com.tencent.qgame.animplayer.mix.TextConf (the app's build of the VAP player, not
// served here): how the mixed-in texts are painted.
package com.tencent.qgame.animplayer.mix;

import android.graphics.Paint;

import java.util.HashMap;

public class TextConf {
    private HashMap<String, Paint> mPaints;
    private Paint.Align mTextAlign;

    public HashMap<String, Paint> getPaints() {
        return mPaints;
    }

    /** Paints by resource tag. */
    public void setPaints(HashMap<String, Paint> paints) {
        mPaints = paints;
    }

    public Paint.Align getTextAlign() {
        return mTextAlign;
    }

    public void setTextAlign(Paint.Align textAlign) {
        mTextAlign = textAlign;
    }
}
