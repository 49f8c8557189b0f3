/*
 * SVGA load listener that handles just the error case, clearing the owning view's tan-animating
 * flag when an animation fails to load.
 */
package com.zalvotec.who.voiceroom.widget;

public class VoicePlayerView$ResetOnErrorTask extends VoicePlayerView.SvgaCallbackAdapter {
    public final com.zalvotec.who.voiceroom.widget.VoicePlayerView this$0$;

    public VoicePlayerView$ResetOnErrorTask(com.zalvotec.who.voiceroom.widget.VoicePlayerView playerView) {
        playerView.super();
        this.this$0$ = playerView;
    }

    @Override
    public void onError() {
        com.zalvotec.who.voiceroom.widget.VoicePlayerView.setTanAnimating(this.this$0$, false);
    }
}
