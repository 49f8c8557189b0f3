/*
 * bindView reads the PlacardBean stored under the edit fragment's key, shows its content, and lets
 * a click on the root dismiss the dialog.
 */
package com.zalvotec.who.voiceroom.fragment;

import android.os.Bundle;
import android.view.View;

import com.zalvotec.common.core.base.fragment.dialog.FullSceneBaseDialogFragment;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.bean.PlacardBean;
import com.zalvotec.who.voiceroom.databinding.ShowPlacardFragmentLayoutBinding;

/**
 * Shows the room's placard (the text AudioRoomEditPlacardFragment edits) from the "placard_info"
 * argument. A tap outside the placard closes it.
 */
public class AudioRoomShowPlacardFragment extends FullSceneBaseDialogFragment {

    @Override
    public int getLayoutId() {
        return R.layout.show_placard_fragment_layout;
    }

    @Override
    public void bindView(View view) {
        ShowPlacardFragmentLayoutBinding binding = ShowPlacardFragmentLayoutBinding.bind(view);
        Bundle args = getArguments();
        PlacardBean bean = args != null ? args.getParcelable(AudioRoomEditPlacardFragment.KEY_PLACARD_INFO) : null;
        // Without a bean, info or content, the text view keeps whatever its layout gives it.
        if (bean != null && bean.info != null && bean.info.content != null) {
            binding.placardTv.setText(bean.info.content);
        }
        binding.getRoot().setOnClickListener(v -> dismissAllowingStateLoss());
        // The empty listener takes clicks on the placard itself, so they never reach the root's
        // dismiss listener.
        binding.showPlacardLayout.setOnClickListener(v -> {
        });
    }
}
