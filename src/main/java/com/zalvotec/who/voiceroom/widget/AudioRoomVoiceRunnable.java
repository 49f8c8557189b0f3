/*
 * Plays the room sound for an expression and shows a toast with the last '/'-separated segment of
 * its voice path, for example c.mp3 from a/b/c.mp3. It does nothing when the pool holds no
 * AudioRoomExpressionView under that module key.
 */
package com.zalvotec.who.voiceroom.widget;

import unnamed.AudioRoomExpressionView;
import unnamed.AudioRoomModulePool;
import unnamed.BaseView;

public class AudioRoomVoiceRunnable implements Runnable{
    public final ExpressionBitmapTarget target;

    public AudioRoomVoiceRunnable(ExpressionBitmapTarget target) {
        this.target = target;
    }

    @Override
    public void run() {
        String[] voices = target.expression.getVoice().split("/");
        String voice = voices[voices.length - 1];
        BaseView baseView = AudioRoomModulePool.Companion.getInstance().getModule("AudioRoomExpressionModule");
        if (baseView instanceof AudioRoomExpressionView) {
            AudioRoomExpressionView expressionModule = (AudioRoomExpressionView) baseView;
            expressionModule.onRoomEvent(target.expression.getVoice());
            expressionModule.showToast(voice);
        }
    }
}
