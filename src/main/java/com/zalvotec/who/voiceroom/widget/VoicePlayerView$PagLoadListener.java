/*
 * Handles a loaded PAG effect for a request tagged with a sequence number and an expected uid.
 * Stale results are ignored: a newer load sequence, no user, or a different uid. A null file
 * finishes the sequence at once. Otherwise the decoration views are hidden, the ripple stops, and
 * the file plays once in effectPag, with completion reported later by the PagAnimationEndListener
 * it installs.
 */
package com.zalvotec.who.voiceroom.widget;

import android.text.TextUtils;

import com.zalvotec.sdk.utils.PagUtils;

import org.libpag.PAGFile;

public class VoicePlayerView$PagLoadListener implements PAGFile.LoadListener {
    public final com.zalvotec.who.voiceroom.widget.VoicePlayerView this$0;
    public final String val$expectedUid;
    public final Runnable val$onLoaded;
    /**
     * The result is used only while this still equals the owner's current load sequence at
     * delivery time; any mismatch drops it silently.
     */
    public final int val$seq;

    public VoicePlayerView$PagLoadListener(com.zalvotec.who.voiceroom.widget.VoicePlayerView playerView, int i, String str, Runnable runnable) {
        this.this$0 = playerView;
        this.val$seq = i;
        this.val$expectedUid = str;
        this.val$onLoaded = runnable;
    }

    @Override
    public void onLoad(PAGFile pAGFile) {
        if (this.val$seq == com.zalvotec.who.voiceroom.widget.VoicePlayerView.getLoadSeq(this.this$0) && this.this$0.user != null && TextUtils.equals(this.val$expectedUid, this.this$0.user.uid)) {
            // A failed load still ends the sequence, so the owner is not left waiting for an
            // animation end that will never come.
            if (pAGFile == null) {
                com.zalvotec.who.voiceroom.widget.VoicePlayerView.invokeFinishLoad(this.this$0, this.val$seq);
                return;
            }
            com.zalvotec.who.voiceroom.widget.VoicePlayerView.setPagLoading(this.this$0, true);
            com.zalvotec.who.voiceroom.widget.VoicePlayerView.getBinding(this.this$0).decorImage.setVisibility(4);
            com.zalvotec.who.voiceroom.widget.VoicePlayerView.getBinding(this.this$0).decorPag.setVisibility(4);
            PagUtils.pauseImageView(com.zalvotec.who.voiceroom.widget.VoicePlayerView.getBinding(this.this$0).decorPag, false);
            com.zalvotec.who.voiceroom.widget.VoicePlayerView.invokeStopRipple(this.this$0);
            // Caller work runs after the decorations are hidden but before the composition is set
            // and shown.
            if (this.val$onLoaded != null) {
                this.val$onLoaded.run();
            }
            com.zalvotec.who.voiceroom.widget.VoicePlayerView.getBinding(this.this$0).effectPag.setComposition(pAGFile);
            com.zalvotec.who.voiceroom.widget.VoicePlayerView.getBinding(this.this$0).effectPag.setRepeatCount(1);
            // The listener is stored on the owner before it is registered, so finish can compare
            // against the stored one and clear it safely.
            com.zalvotec.who.voiceroom.widget.VoicePlayerView.setAnimationListener(this.this$0, new VoicePlayerView$PagLoadListener$PagAnimationEndListener(this));
            com.zalvotec.who.voiceroom.widget.VoicePlayerView.getBinding(this.this$0).effectPag.addListener(com.zalvotec.who.voiceroom.widget.VoicePlayerView.getAnimationListener(this.this$0));
            com.zalvotec.who.voiceroom.widget.VoicePlayerView.getBinding(this.this$0).effectPag.setVisibility(0);
            PagUtils.playImageView(com.zalvotec.who.voiceroom.widget.VoicePlayerView.getBinding(this.this$0).effectPag);
        }
    }
}
