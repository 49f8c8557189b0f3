package com.zalvotec.core.widget.effect;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zalvotec.sdk.utils.PagUtils;

import org.libpag.PAGFile;
import org.libpag.PAGImageView;

/**
 * The app's PAG effect view (the profile page's reveal effects: activity_view_big_header's
 * reveal_bg_pag, reveal_fg_pag and reveal_pop_pag). It holds one PAGImageView, loads an
 * EffectResource into it (its standardUrl; PagUtils caches the file) and plays it.
 */
public class WBPagView extends FrameLayout {

    /** Told whether the effect loaded (success) and whether it started playing (started). */
    public interface EffectStateListener {
        void onStateChanged(boolean success, boolean started);
    }

    public final PAGImageView pagView;
    public EffectResource effect;
    /** Effects switched off by the user: nothing is loaded or played. */
    public boolean disabled;

    public WBPagView(Context context) {
        this(context, null);
    }

    public WBPagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pagView = new PAGImageView(context);
        addView(pagView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public PAGImageView getPagView() {
        return pagView;
    }

    /**
     * Loads the effect; with autoPlay it starts once loaded. The listener (may be null) hears the
     * outcome. withAudio: the tree holds no PAG audio player, so effects play silent (PagUtils).
     */
    public void setEffect(final EffectResource effect, boolean disabled, final boolean autoPlay,
                          final EffectStateListener listener, boolean withAudio) {
        this.effect = effect;
        this.disabled = disabled;
        if (disabled || effect == null || !effect.hasEffect()) {
            pagView.setComposition(null);
            if (listener != null) listener.onStateChanged(false, false);
            return;
        }
        PagUtils.loadPagFile(effect.getStandardUrl(), new PAGFile.LoadListener() {
            @Override
            public void onLoad(PAGFile file) {
                // A later setEffect or release replaced this effect or switched effects off: its file is dropped.
                if (WBPagView.this.effect != effect || WBPagView.this.disabled) return;
                pagView.setComposition(file);
                boolean started = file != null && autoPlay;
                if (started) pagView.play();
                if (listener != null) listener.onStateChanged(file != null, started);
            }
        });
    }

    /** setEffect for an effect shown at once (showNow makes this view visible first). */
    public void playEffect(EffectResource effect, boolean disabled, boolean autoPlay,
                           EffectStateListener listener, boolean showNow, boolean withAudio) {
        if (showNow) setVisibility(VISIBLE);
        setEffect(effect, disabled, autoPlay, listener, withAudio);
    }

    /** The popup's effect: loaded now, played when the popup shows (play()). */
    public void setPopupEffect(EffectResource effect, boolean disabled) {
        setEffect(effect, disabled, false, null, false);
    }

    public void play() {
        if (!disabled && pagView.getComposition() != null) {
            pagView.play();
        }
    }

    public void pause() {
        pagView.pause();
    }

    public void release() {
        effect = null;
        pagView.stop();
        pagView.setComposition(null);
    }
}
