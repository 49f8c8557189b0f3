/*
 * SVGA load listener that reacts only to a load error, by clearing the owning view's tan-animating
 * flag so a failed animation cannot leave it set.
 */
package com.zalvotec.who.voiceroom.widget;

public class VoicePlayerView$ResetOnErrorCallback extends VoicePlayerView.SvgaCallbackAdapter {
    public final com.zalvotec.who.voiceroom.widget.VoicePlayerView this$0$;

    public VoicePlayerView$ResetOnErrorCallback(com.zalvotec.who.voiceroom.widget.VoicePlayerView playerView) {
        playerView.super();
        this.this$0$ = playerView;
    }

    @Override
    public void onError() {
        com.zalvotec.who.voiceroom.widget.VoicePlayerView.setTanAnimating(this.this$0$, false);
    }
}
