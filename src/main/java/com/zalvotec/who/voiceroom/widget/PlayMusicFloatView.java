package com.zalvotec.who.voiceroom.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.zalvotec.who.voiceroom.databinding.PlayMusicFloatViewLayoutBinding;

/**
 * The room's floating "music playing" capsule: play_music_float_view_layout (text and icon)
 * inflated into this frame.
 */
public class PlayMusicFloatView extends FrameLayout {
    public final PlayMusicFloatViewLayoutBinding binding;

    public PlayMusicFloatView(Context context) {
        this(context, null);
    }

    public PlayMusicFloatView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        binding = PlayMusicFloatViewLayoutBinding.inflate(LayoutInflater.from(context), this, true);
    }
}
