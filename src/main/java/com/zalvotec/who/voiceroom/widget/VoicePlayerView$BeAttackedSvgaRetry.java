/*
 * Retry variant of the two-stage hit animation, with the same steps as the main callback but
 * paired with its own Retry inner classes. When svgaView finishes, it is stopped and the weapon
 * playback starts. A non-empty beAttackedUrl then loads into attackedSvga, with finish and error
 * handlers that each clear the tan-animating flag; with no URL, the flag is cleared immediately.
 */
package com.zalvotec.who.voiceroom.widget;

import android.text.TextUtils;

import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.who.voiceroom.bean.TeamWarModel;

public class VoicePlayerView$BeAttackedSvgaRetry implements SVGAPlayerImageView.SvgaPlayerCallback {
    public final TeamWarModel.TanUserLifeInfo val$lifeInfo;
    public final com.zalvotec.who.voiceroom.widget.VoicePlayerView this$0;
    public final SVGAPlayerImageView val$svgaView;

    public VoicePlayerView$BeAttackedSvgaRetry(com.zalvotec.who.voiceroom.widget.VoicePlayerView playerView, SVGAPlayerImageView sVGAPlayerImageView, TeamWarModel.TanUserLifeInfo tanUserLifeInfo) {
        this.this$0 = playerView;
        this.val$svgaView = sVGAPlayerImageView;
        this.val$lifeInfo = tanUserLifeInfo;
    }

    @Override
    public void onFinished() {
        this.val$svgaView.stopAnimation();
        com.zalvotec.who.voiceroom.widget.VoicePlayerView.invokePlayWeapon(this.this$0, this.val$svgaView);
        // A null or empty URL takes the direct reset path, so the flag is cleared even when no
        // second stage exists.
        if (!TextUtils.isEmpty(this.val$lifeInfo.beAttackedUrl)) {
            com.zalvotec.who.voiceroom.widget.VoicePlayerView.getBinding(this.this$0).attackedSvga.setClearsAfterStop(true);
            com.zalvotec.who.voiceroom.widget.VoicePlayerView.getBinding(this.this$0).attackedSvga.resetAnimation();
            com.zalvotec.who.voiceroom.widget.VoicePlayerView.getBinding(this.this$0).attackedSvga.setLoops(2);
            com.zalvotec.who.voiceroom.widget.VoicePlayerView.getBinding(this.this$0).attackedSvga.setUrl(this.val$lifeInfo.beAttackedUrl).setPlayerCallback(new VoicePlayerView$BeAttackedSvgaRetry$BeAttackedRetryPlayerCallback(this));
            // Only load errors reach this listener. On success, the flag is cleared later by the
            // player callback attached just above, when playback finishes.
            com.zalvotec.who.voiceroom.widget.VoicePlayerView.getBinding(this.this$0).attackedSvga.load(true, new VoicePlayerView$BeAttackedSvgaRetry$BeAttackedRetryEndListener(this));
            return;
        }
        com.zalvotec.who.voiceroom.widget.VoicePlayerView.setTanAnimating(this.this$0, false);
    }

    @Override
    public void onRepeat() {
    }

    @Override
    public void onStep(int i, double d) {
    }
}
