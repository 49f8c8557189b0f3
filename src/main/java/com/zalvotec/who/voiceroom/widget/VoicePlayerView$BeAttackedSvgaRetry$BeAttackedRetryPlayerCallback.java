/*
 * Finish callback for the retry path's be-attacked SVGA. When it ends, it stops attackedSvga, has
 * the owning view resume playback by status using the retry's first-stage SVGA view, and clears
 * the tan-animating flag, which closes the sequence the retry began.
 */
package com.zalvotec.who.voiceroom.widget;

import com.zalvotec.sdk.svga.SVGAPlayerImageView;

public class VoicePlayerView$BeAttackedSvgaRetry$BeAttackedRetryPlayerCallback implements SVGAPlayerImageView.SvgaPlayerCallback {
    public final com.zalvotec.who.voiceroom.widget.VoicePlayerView$BeAttackedSvgaRetry this$1;

    public VoicePlayerView$BeAttackedSvgaRetry$BeAttackedRetryPlayerCallback(com.zalvotec.who.voiceroom.widget.VoicePlayerView$BeAttackedSvgaRetry beAttackedSvgaRetry) {
        this.this$1 = beAttackedSvgaRetry;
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
