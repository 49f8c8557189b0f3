/*
 * SVGA load listener for the ripple animation. On a successful load, it pauses the view unless the
 * owning view reports the current user's mic. On a load error, it sends a remote error log with
 * the URL given at construction.
 */
package com.zalvotec.who.voiceroom.widget;

import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.sdk.svga.SVGAVideoEntity;

public class VoicePlayerView$SvgaLoadLogger extends VoicePlayerView.SvgaCallbackAdapter {
    public final com.zalvotec.who.voiceroom.widget.VoicePlayerView this$0$;
    public final String val$url;
    public final SVGAPlayerImageView val$view;

    public VoicePlayerView$SvgaLoadLogger(com.zalvotec.who.voiceroom.widget.VoicePlayerView playerView, SVGAPlayerImageView sVGAPlayerImageView, String str) {
        playerView.super();
        this.this$0$ = playerView;
        this.val$view = sVGAPlayerImageView;
        this.val$url = str;
    }

    @Override
    public void onSuccess(SVGAVideoEntity sVGAVideoEntity) {
        // The adapter's success handling runs first, before the pause decision.
        super.onSuccess(sVGAVideoEntity);
        // Any exception from the mic check or the pause is caught and ignored, so it does not
        // escape the load callback.
        try {
            if (!this.this$0$.isCurrentUserMic()) {
                this.val$view.pauseAnimation(true);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onError() {
        WBLogger.Remote.logError("VoicePlayerView", "ripper svga load error, url: " + this.val$url);
    }
}
