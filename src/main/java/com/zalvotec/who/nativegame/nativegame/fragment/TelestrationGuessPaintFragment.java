/*
 * Shows one guessing round from the arguments getInstance packs: the stage's title and picture,
 * and the painter's avatar and name. After the view exists, the host can push the countdown
 * through setCountDownTime.
 */
package com.zalvotec.who.nativegame.nativegame.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.common.core.base.fragment.BaseFragment;
import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.who.nativegame.bean.NativeGameAction;
import com.zalvotec.who.nativegame.databinding.LayoutTelestrationsGuessPaintBinding;

/**
 * The telestrations guess stage (layout_telestrations_guess_paint), as TelestrationsPresenter
 * opens it through guessPaint: the picture to guess (stage.picUrl), its painter's avatar and name,
 * the stage title and the seconds left.
 */
public class TelestrationGuessPaintFragment extends BaseFragment {
    public LayoutTelestrationsGuessPaintBinding binding;
    public NativeGameAction.NativeGameStage stage;
    public UserInfo painter;

    /**
     * Both objects go into the argument Bundle as Serializable, under the same keys onCreateView
     * reads back, so a fragment the system recreates can rebuild the same screen.
     */
    public static TelestrationGuessPaintFragment getInstance(NativeGameAction.NativeGameStage stage, UserInfo painter) {
        TelestrationGuessPaintFragment fragment = new TelestrationGuessPaintFragment();
        Bundle args = new Bundle();
        args.putSerializable("game_stage", stage);
        args.putSerializable("user_info", painter);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = LayoutTelestrationsGuessPaintBinding.inflate(inflater, container, false);
        stage = (NativeGameAction.NativeGameStage) getArguments().getSerializable("game_stage");
        painter = (UserInfo) getArguments().getSerializable("user_info");
        // Either argument may be null, and each block is then skipped, leaving that part of the
        // layout as inflated; for example, a null painter still shows the picture and title.
        if (stage != null) {
            binding.title.setText(stage.stageName);
            ImageLoader.loadFragmentUrl(this, stage.picUrl, binding.img);
        }
        if (painter != null) {
            ImageLoader.loadFragmentUrl(this, painter.avatarUrl, binding.userIcon);
            binding.userName.setText(painter.getUsername());
        }
        return binding.getRoot();
    }

    /**
     * The host calls this once per tick. Before onCreateView, binding is null, so the call is
     * dropped and nothing is remembered: setCountDownTime(12) at that point leaves the layout's
     * default text.
     */
    public void setCountDownTime(int seconds) {
        if (binding != null) {
            binding.countDownTime.setText(String.valueOf(seconds));
        }
    }
}
