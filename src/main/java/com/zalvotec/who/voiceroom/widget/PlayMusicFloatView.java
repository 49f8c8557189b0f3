/*
 * Floating music capsule that shows the current song name and spins its icon while music plays.
 * startAnimation builds a single rotation animator on its first call and reuses it after that.
 * stopAnimation does nothing until one exists, so start and stop may be called in any order and
 * more than once.
 */
package com.zalvotec.who.voiceroom.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.LinearInterpolator;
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
    /**
     * Built lazily by startAnimation and kept for the life of the view, so every start reuses the
     * same animator.
     */
    private ObjectAnimator iconAnimator;

    /**
     * 播放中：图标匀速旋转（与点歌按钮相同，5 秒一圈）
     */
    public void startAnimation() {
        if (iconAnimator == null) {
            iconAnimator = ObjectAnimator.ofFloat(binding.floatImage, "rotation", 0f, 360f);
            iconAnimator.setRepeatCount(ObjectAnimator.INFINITE);
            iconAnimator.setDuration(5000L);
            iconAnimator.setInterpolator(new LinearInterpolator());
        }
        // isStarted guards repeated calls, so calling start while already spinning does not
        // restart the turn from 0 degrees.
        if (!iconAnimator.isStarted()) {
            iconAnimator.start();
        }
    }

    public void stopAnimation() {
        if (iconAnimator != null) {
            // end() stops the infinite repeat and sets rotation to the end value, 360 degrees,
            // which looks the same as the icon's resting angle.
            iconAnimator.end();
        }
    }

    public void setViewVisibility(int visibility) {
        setVisibility(visibility);
    }

    public void setMusicName(String name) {
        binding.floatText.setText(name);
    }
}
