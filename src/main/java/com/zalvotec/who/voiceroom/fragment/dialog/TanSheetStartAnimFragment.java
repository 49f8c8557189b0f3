/*
 * Plays a bundled SVGA start animation once in a full-screen dialog and closes the dialog when
 * playback finishes. onCreateView inflates the layout, stores the player view and starts playback
 * immediately. onViewCreated then stretches the dialog window to full width and full screen
 * height, so the animation covers the display.
 */
package com.zalvotec.who.voiceroom.fragment.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.sdk.ui.R;

import unnamed.DensityUtils;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class TanSheetStartAnimFragment extends DialogFragment {

    public SVGAPlayerImageView tanStartAnim;

    @NonNull
    public SVGAPlayerImageView getTanStartAnim() {
        return tanStartAnim;
    }

    public void setTanStartAnim(@NonNull SVGAPlayerImageView tanStartAnim) {
        this.tanStartAnim = tanStartAnim;
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(com.zalvotec.who.voiceroom.R.layout.audio_tuan_anim_start_layout, container, false);
        // The player view must be stored before playStartAnim runs, because that method reads the
        // field.
        setTanStartAnim(view.findViewById(com.zalvotec.who.voiceroom.R.id.tan_start_anim));
        playStartAnim();
        return view;
    }

    @Override
    public int getTheme() {
        return R.style.ui_dialog_style;
    }

    private void playStartAnim() {
        Context context = getContext();
        int windowHeight = DensityUtils.getScreenHeight(context);
        // Sizes the player to the screen height before the asset loads, so the animation fills the
        // full height.
        tanStartAnim.getLayoutParams().height = windowHeight;
        tanStartAnim.loadAsset("tan_start_anim.svga").setPlayerCallback(new SVGAPlayerImageView.SvgaPlayerCallback() {
            @Override
            public void onFinished() {
                // Closes the dialog when playback ends. The state-loss variant avoids an exception
                // if this callback arrives after the host has saved its state.
                dismissAllowingStateLoss();
            }

            @Override
            public void onStep(int frame, double percent) {}

            @Override
            public void onRepeat() {}
        });
        tanStartAnim.startAnimation();

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Overrides the theme's default dialog size: the width matches the parent and the
                // height uses the full screen height from the helper.
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, DensityUtils.getFullScreenHeight(window.getContext()));
            }
        }

    }

    @NonNull
    public static TanSheetStartAnimFragment newInstance() {
        return new TanSheetStartAnimFragment();
    }

}
