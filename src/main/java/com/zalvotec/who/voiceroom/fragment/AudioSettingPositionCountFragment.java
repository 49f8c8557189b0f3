package com.zalvotec.who.voiceroom.fragment;

import android.view.View;

import com.zalvotec.sdk.core.BaseDialogFragment;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.databinding.AudioSettingPositionCountBinding;

/**
 * Seat count picker of the room settings page: 4 seats, 8 seats or all seats closed (0). The
 * picked count goes to the listener and the dialog closes; cancel only closes it.
 */
public class AudioSettingPositionCountFragment extends BaseDialogFragment {

    public interface PositionListener {
        void onPositionSelected(int count);
    }

    public PositionListener positionListener;

    public void setPositionListener(PositionListener positionListener) {
        this.positionListener = positionListener;
    }

    @Override
    public int getRootViewId() {
        return R.layout.audio_setting_position_count;
    }

    @Override
    public void initView(View view) {
        AudioSettingPositionCountBinding binding = AudioSettingPositionCountBinding.bind(view);
        binding.fourPositionTv.setOnClickListener(v -> select(4));
        binding.eightPositionTv.setOnClickListener(v -> select(8));
        binding.closeAllPositionTv.setOnClickListener(v -> select(0));
        binding.tvCancel.setOnClickListener(v -> dismissAllowingStateLoss());
    }

    private void select(int count) {
        if (positionListener != null) {
            positionListener.onPositionSelected(count);
        }
        dismissAllowingStateLoss();
    }
}
