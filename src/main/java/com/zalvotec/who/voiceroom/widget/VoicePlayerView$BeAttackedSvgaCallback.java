/*
 * Runs a two-stage hit animation. When the first SVGA (svgaView) finishes, it stops that view and
 * starts the weapon playback. If the life info has a be-attacked URL, it then loads that second
 * animation into attackedSvga, with a finish callback and an error listener that each clear the
 * tan-animating flag. With no URL, the flag is cleared here at once.
 */
package com.zalvotec.who.voiceroom.widget;

import android.text.TextUtils;

import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.who.voiceroom.bean.TeamWarModel;

public class VoicePlayerView$BeAttackedSvgaCallback implements SVGAPlayerImageView.SvgaPlayerCallback {
    public final TeamWarModel.TanUserLifeInfo val$lifeInfo;
    public final com.zalvotec.who.voiceroom.widget.VoicePlayerView this$0;
    public final SVGAPlayerImageView val$svgaView;

    public VoicePlayerView$BeAttackedSvgaCallback(com.zalvotec.who.voiceroom.widget.VoicePlayerView playerView, SVGAPlayerImageView sVGAPlayerImageView, TeamWarModel.TanUserLifeInfo tanUserLifeInfo) {
        this.this$0 = playerView;
        this.val$svgaView = sVGAPlayerImageView;
        this.val$lifeInfo = tanUserLifeInfo;
    }

    @Override
    public void onFinished() {
        this.val$svgaView.stopAnimation();
        com.zalvotec.who.voiceroom.widget.VoicePlayerView.invokePlayWeapon(this.this$0, this.val$svgaView);
        // TextUtils.isEmpty treats null and "" the same, so either one skips the second stage and
        // goes straight to the reset below.
        if (!TextUtils.isEmpty(this.val$lifeInfo.beAttackedUrl)) {
            com.zalvotec.who.voiceroom.widget.VoicePlayerView.getBinding(this.this$0).attackedSvga.setClearsAfterStop(true);
            com.zalvotec.who.voiceroom.widget.VoicePlayerView.getBinding(this.this$0).attackedSvga.resetAnimation();
            com.zalvotec.who.voiceroom.widget.VoicePlayerView.getBinding(this.this$0).attackedSvga.setLoops(2);
            com.zalvotec.who.voiceroom.widget.VoicePlayerView.getBinding(this.this$0).attackedSvga.setUrl(this.val$lifeInfo.beAttackedUrl).setPlayerCallback(new VoicePlayerView$BeAttackedSvgaCallback$BeAttackedPlayerCallback(this));
            // load(true, ...) starts the fetch, and the end listener handles only onError. A
            // failed load clears the flag there, while a good load leaves the reset to the player
            // callback set on the line above.
            com.zalvotec.who.voiceroom.widget.VoicePlayerView.getBinding(this.this$0).attackedSvga.load(true, new VoicePlayerView$BeAttackedSvgaCallback$BeAttackedEndListener(this));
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
