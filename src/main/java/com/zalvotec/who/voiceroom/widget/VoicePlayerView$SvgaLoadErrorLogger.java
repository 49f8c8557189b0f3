/*
 * SVGA load listener that sends a remote error log tagged VoicePlayerView, including the URL given
 * at construction, when loading fails; success handling stays with the adapter.
 */
package com.zalvotec.who.voiceroom.widget;

import com.zalvotec.sdk.log.WBLogger;

public class VoicePlayerView$SvgaLoadErrorLogger extends VoicePlayerView.SvgaCallbackAdapter {
    public final com.zalvotec.who.voiceroom.widget.VoicePlayerView this$0$;
    public final String val$url;

    public VoicePlayerView$SvgaLoadErrorLogger(com.zalvotec.who.voiceroom.widget.VoicePlayerView playerView, String url) {
        playerView.super();
        this.this$0$ = playerView;
        this.val$url = url;
    }

    @Override
    public void onError() {
        WBLogger.Remote.logError("VoicePlayerView", "ripper svga load error, url: " + this.val$url);
    }
}
