/*
 * Error listener for the be-attacked SVGA load; if that second animation fails to load, it clears
 * the owning view's tan-animating flag so the sequence is not left marked as running.
 */
package com.zalvotec.who.voiceroom.widget;

public class VoicePlayerView$BeAttackedSvgaCallback$BeAttackedEndListener extends VoicePlayerView.SvgaCallbackAdapter {
    public final com.zalvotec.who.voiceroom.widget.VoicePlayerView$BeAttackedSvgaCallback this$1;

    public VoicePlayerView$BeAttackedSvgaCallback$BeAttackedEndListener(com.zalvotec.who.voiceroom.widget.VoicePlayerView$BeAttackedSvgaCallback callback) {
        callback.this$0.super();
        this.this$1 = callback;
    }

    @Override
    public void onError() {
        com.zalvotec.who.voiceroom.widget.VoicePlayerView.setTanAnimating(this.this$1.this$0, false);
    }
}
