/*
 * Watches effectPag for the end or cancellation of the one-shot PAG effect. The first time either
 * happens, it detaches itself from the view, drops itself as the owner's stored animation listener
 * if it is still that one, and reports the captured load sequence as finished.
 */
package com.zalvotec.who.voiceroom.widget;

import androidx.annotation.Nullable;

import com.zalvotec.sdk.utils.PagUtils;

import org.libpag.PAGImageView;

public class VoicePlayerView$PagLoadListener$PagAnimationEndListener extends PagUtils.PAGImageViewAdapter {
    public final com.zalvotec.who.voiceroom.widget.VoicePlayerView$PagLoadListener this$1;
    /**
     * Keeps finish from running twice when both an end and a cancel arrive, so completion is
     * reported for the sequence only once.
     */
    public boolean finished = false;

    public VoicePlayerView$PagLoadListener$PagAnimationEndListener(com.zalvotec.who.voiceroom.widget.VoicePlayerView$PagLoadListener pagLoadListener) {
        this.this$1 = pagLoadListener;
    }

    public final void finish() {
        if (!this.finished) {
            this.finished = true;
            com.zalvotec.who.voiceroom.widget.VoicePlayerView.getBinding(this.this$1.this$0).effectPag.removeListener(this);
            // Cleared only while it is still the current listener, so a newer one stored by a
            // later load is left in place.
            if (com.zalvotec.who.voiceroom.widget.VoicePlayerView.getAnimationListener(this.this$1.this$0) == this) {
                com.zalvotec.who.voiceroom.widget.VoicePlayerView.setAnimationListener(this.this$1.this$0, null);
            }
            com.zalvotec.who.voiceroom.widget.VoicePlayerView.invokeFinishLoad(this.this$1.this$0, this.this$1.val$seq);
        }
    }

    @Override
    public void onAnimationEnd(@Nullable PAGImageView pAGImageView) {
        finish();
    }

    @Override
    public void onAnimationCancel(@Nullable PAGImageView pAGImageView) {
        finish();
    }
}
