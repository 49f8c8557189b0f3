/*
 * Playback callback put on the be-attacked SVGA when its URL is set. When that animation finishes,
 * it stops the attackedSvga view, asks the owning view to resume playback by status with the
 * original first-stage SVGA view, and then clears the tan-animating flag, which ends the sequence
 * started by the outer callback.
 */
package com.zalvotec.who.voiceroom.widget;

import com.zalvotec.sdk.svga.SVGAPlayerImageView;

public class VoicePlayerView$BeAttackedSvgaCallback$BeAttackedPlayerCallback implements SVGAPlayerImageView.SvgaPlayerCallback {
    public final com.zalvotec.who.voiceroom.widget.VoicePlayerView$BeAttackedSvgaCallback this$1;

    public VoicePlayerView$BeAttackedSvgaCallback$BeAttackedPlayerCallback(com.zalvotec.who.voiceroom.widget.VoicePlayerView$BeAttackedSvgaCallback callback) {
        this.this$1 = callback;
    }

    @Override
    public void onFinished() {
        com.zalvotec.who.voiceroom.widget.VoicePlayerView.getBinding(this.this$1.this$0).attackedSvga.stopAnimation();
        com.zalvotec.who.voiceroom.widget.VoicePlayerView.invokePlayByStatus(this.this$1.this$0, this.this$1.val$svgaView);
        com.zalvotec.who.voiceroom.widget.VoicePlayerView.setTanAnimating(this.this$1.this$0, false);
    }

    @Override
    public void onRepeat() {
    }

    @Override
    public void onStep(int i, double d) {
    }
}
