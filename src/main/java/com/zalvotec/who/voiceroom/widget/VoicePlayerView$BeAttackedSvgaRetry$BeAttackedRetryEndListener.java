/*
 * Error listener for the retry path's be-attacked SVGA load; a failed load clears the owning
 * view's tan-animating flag so the sequence is not left marked as running.
 */
package com.zalvotec.who.voiceroom.widget;

public class VoicePlayerView$BeAttackedSvgaRetry$BeAttackedRetryEndListener extends VoicePlayerView.SvgaCallbackAdapter {
    public final com.zalvotec.who.voiceroom.widget.VoicePlayerView$BeAttackedSvgaRetry this$1;

    public VoicePlayerView$BeAttackedSvgaRetry$BeAttackedRetryEndListener(com.zalvotec.who.voiceroom.widget.VoicePlayerView$BeAttackedSvgaRetry retry) {
        retry.this$0.super();
        this.this$1 = retry;
    }

    @Override
    public void onError() {
        com.zalvotec.who.voiceroom.widget.VoicePlayerView.setTanAnimating(this.this$1.this$0, false);
    }
}
