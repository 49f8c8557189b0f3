/*
 * Shows a 0 to 100 slider seeded from the player's stored value, and applies a new volume only
 * when the user releases the thumb. While the thumb moves, onProgressChanged only updates the
 * number in the label. onStopTrackingTouch writes the final value to the VoiceMusicPlayer
 * singleton and, if an instance exists, to MusicManager.
 */
package com.zalvotec.who.voiceroom.fragment.dialog;

import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;

import com.zalvotec.sdk.core.BaseDialogFragment;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.databinding.MusicVolumeLayoutBinding;

import unnamed.MusicManager;
import unnamed.VoiceMusicPlayer;

/**
 * 乐音音量: opened by the music panel's volume icon. The bar (0..100) sets the music volume; the
 * player keeps the value (getLoadingTimeout, which the panel reads to show the icon off at 0).
 */
public class MusicVolumeDialog extends BaseDialogFragment {
    public MusicVolumeLayoutBinding binding;

    @Override
    public int getRootViewId() {
        return R.layout.music_volume_layout;
    }

    @Override
    public void initView(View view) {
        binding = MusicVolumeLayoutBinding.bind(view);
        binding.closeIv.setOnClickListener(v -> dismissAllowingStateLoss());
        binding.volumeSeekBar.setMax(100);
        int volume = VoiceMusicPlayer.getInstance().getLoadingTimeout();
        // Progress is seeded before the listener is attached, so seeding does not write the value
        // back. A stored value outside 0..100 is clamped by the bar, but the label shows it raw.
        binding.volumeSeekBar.setProgress(volume);
        binding.volumeValueTv.setText(String.valueOf(volume));
        binding.volumeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(@NonNull SeekBar seekBar, int progress, boolean fromUser) {
                binding.volumeValueTv.setText(String.valueOf(progress));
            }

            @Override
            public void onStartTrackingTouch(@NonNull SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(@NonNull SeekBar seekBar) {
                // Read once on release, so a drag from 20 to 80 makes one volume write of 80
                // instead of one write per step.
                int progress = seekBar.getProgress();
                VoiceMusicPlayer.getInstance().setLoadingTimeout(progress);
                MusicManager musicManager = MusicManager.Companion.getInstance();
                // When no manager instance exists, only the value stored in the player changes.
                if (musicManager != null) {
                    musicManager.setVolume(progress);
                }
            }
        });
    }
}
