package com.zalvotec.who.voiceroom.fragment;

import android.os.Bundle;
import android.view.View;

import com.zalvotec.common.core.base.fragment.dialog.FullSceneBaseDialogFragment;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.activity.AudioRoomActivity;
import com.zalvotec.who.voiceroom.databinding.SetPositionFragmentLayoutBinding;

/**
 * Lets the room owner set how many mic seats the room has: close all (0), four or eight. The
 * current count comes in "POSITION_COUNT"; a choice goes to the room page's updatePositionCount
 * and closes the dialog.
 */
public class AudioRoomSetPositionFragment extends FullSceneBaseDialogFragment {
    public static final String KEY_POSITION_COUNT = "POSITION_COUNT";

    @Override
    public int getLayoutId() {
        return R.layout.set_position_fragment_layout;
    }

    @Override
    public void bindView(View view) {
        SetPositionFragmentLayoutBinding binding = SetPositionFragmentLayoutBinding.bind(view);
        Bundle args = getArguments();
        int count = args != null ? args.getInt(KEY_POSITION_COUNT, 0) : 0;
        binding.closeAllPositionTv.setSelected(count == 0);
        binding.fourPositionTv.setSelected(count == 4);
        binding.eightPositionTv.setSelected(count == 8);
        binding.closeAllPositionTv.setOnClickListener(v -> choose(0));
        binding.fourPositionTv.setOnClickListener(v -> choose(4));
        binding.eightPositionTv.setOnClickListener(v -> choose(8));
    }

    private void choose(int count) {
        if (getActivity() instanceof AudioRoomActivity) {
            ((AudioRoomActivity) getActivity()).updatePositionCount(count);
        }
        dismissAllowingStateLoss();
    }
}
