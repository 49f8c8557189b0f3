/*
 * SVGA load listener that only overrides onError; a failed load clears the owning view's
 * tan-animating flag so it is not left set.
 */
package com.zalvotec.who.voiceroom.widget;

public class VoicePlayerView$ResetOnErrorListener extends VoicePlayerView.SvgaCallbackAdapter {
    public final com.zalvotec.who.voiceroom.widget.VoicePlayerView this$0$;

    public VoicePlayerView$ResetOnErrorListener(com.zalvotec.who.voiceroom.widget.VoicePlayerView playerView) {
        playerView.super();
        this.this$0$ = playerView;
    }

    @Override
    public void onError() {
        com.zalvotec.who.voiceroom.widget.VoicePlayerView.setTanAnimating(this.this$0$, false);
    }
}
