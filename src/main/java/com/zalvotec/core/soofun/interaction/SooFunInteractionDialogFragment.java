/*
 * Shows a small dialog with a single toggle that turns the interaction effect on or off.
 * onCreateView inflates the binding and sizes the window. onViewCreated applies the skin and sets
 * the toggle from the stored preference. Each toggle change writes the preference back and reports
 * a click event with the game type and room id read from SooFunManager. The window animation
 * handling is gated by disableAnimationAgain: onStop clears the animation, onResume puts the scale
 * style back half a second later through a WeakHandler, and onDestroy empties that handler.
 */
package com.zalvotec.core.soofun.interaction;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.StyleRes;

import com.zalvotec.core.dialog.BaseDialogFragment;
import com.zalvotec.core.soofun.SooFunManager;
import com.zalvotec.core.soofun.bean.BaseInfoBean;
import com.zalvotec.core.soofun.bean.ThirdGameInfoBean;
import com.zalvotec.core.soofun.databinding.SoofunInteractionSettingDialogBinding;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.sdk.base.R;
import com.zalvotec.sdk.core.dialog.AbsBaseDialogFragment;

import com.zalvotec.common.util.WeakHandler;
import unnamed.SkinManager;
import unnamed.DensityUtils;
import androidx.annotation.Nullable;
import unnamed.TrackEventReporter;
import androidx.annotation.NonNull;

public final class SooFunInteractionDialogFragment extends BaseDialogFragment {
    @StyleRes
    public int animationStyleRes;
    @Nullable
    public WeakHandler animationTimer;
    public SoofunInteractionSettingDialogBinding binding;

    public SooFunInteractionDialogFragment() {
        // This is the scale animation style that restoreWindowAnimations puts back on the window.
        this.animationStyleRes = R.style.basic_base_ScaleAnimation;
    }

    @Override
    @Nullable
    public AbsBaseDialogFragment.DialogViewBuilder build(@Nullable AbsBaseDialogFragment.DialogViewBuilder builder) {
        return null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SkinManager.getInstance().applySkin(view);
        SoofunInteractionSettingDialogBinding soofunInteractionSettingDialogBinding = this.binding;
        // Lets the binding follow this fragment's lifecycle. The binding was set in onCreateView,
        // which runs before this method.
        soofunInteractionSettingDialogBinding.setLifecycleOwner(this);
        initView();
        initClickListener();
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog cantouch = super.onCreateDialog(savedInstanceState);
        // A tap outside the dialog dismisses it.
        cantouch.setCanceledOnTouchOutside(true);
        return cantouch;
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        SoofunInteractionSettingDialogBinding inflate = SoofunInteractionSettingDialogBinding.inflate(inflater, container, false);
        this.binding = inflate;
        // Sizing happens here, once the binding exists, and does nothing if getDialog() is still
        // null.
        initDialogStyle();
        SoofunInteractionSettingDialogBinding soofunInteractionSettingDialogBinding = this.binding;
        return soofunInteractionSettingDialogBinding.getRoot();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (disableAnimationAgain()) {
            Dialog dialog = getDialog();
            if (dialog != null) {
                Window window = dialog.getWindow();
                if (window != null) {
                    // 0 clears the window animation, so the dialog reappearing does not replay it,
                    // and onResume restores it.
                    window.setWindowAnimations(0);
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (disableAnimationAgain()) {
            if (this.animationTimer == null) {
                // Created once and reused across resumes, then cleared and dropped in onDestroy.
                this.animationTimer = new WeakHandler();
            }
            WeakHandler paintPackageHandler = this.animationTimer;
            if (paintPackageHandler != null) {
                // Puts the style back 500 ms after resuming, so the reappearing window has that
                // long without an animation.
                paintPackageHandler.postDelayed(() -> restoreWindowAnimations(this), 500L);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        WeakHandler paintPackageHandler = this.animationTimer;
        if (paintPackageHandler != null) {
            paintPackageHandler.removeCallbacksAndMessages(null);
        }
        this.animationTimer = null;
    }

    private final void initClickListener() {
        SoofunInteractionSettingDialogBinding soofunInteractionSettingDialogBinding = this.binding;
        soofunInteractionSettingDialogBinding.interactionToggle.setOnToggleChanged(open -> saveInteractionSetting(open));
    }

    private final void initView() {
        if (UserInfoSPManager.getInstance().isEnableSooFunInteractionEffect()) {
            SoofunInteractionSettingDialogBinding soofunInteractionSettingDialogBinding = this.binding;
            // The toggle starts from the stored preference, so it shows the saved choice each time
            // the view is created.
            soofunInteractionSettingDialogBinding.interactionToggle.setToggleOn();
        } else {
            SoofunInteractionSettingDialogBinding soofunInteractionSettingDialogBinding = this.binding;
            soofunInteractionSettingDialogBinding.interactionToggle.setToggleOff();
        }
    }

    private final boolean isFullWidth() {
        return false;
    }

    public final void initDialogStyle() {
        int display;
        if (getDialog() != null) {
            Dialog dialog = getDialog();
            Window window = dialog != null ? dialog.getWindow() : null;
            if (window != null) {
                window.getDecorView().setPaddingRelative(0, 0, 0, 0);
                if (isFullWidth()) {
                    // -1 is MATCH_PARENT, which fills the screen width.
                    display = -1;
                } else {
                    // Otherwise the width is 80% of the screen width, truncated: for example, 1080
                    // px gives 864 px.
                    display = (int) (((float) DensityUtils.getScreenWidth(requireActivity())) * 0.8f);
                }
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.width = display;
                // getHeight returns -2, which is WRAP_CONTENT, so the window is as tall as its
                // content, and a dimAmount of 0.5 half-darkens what is behind it.
                layoutParams.height = getHeight(window);
                layoutParams.dimAmount = 0.5f;
                window.setAttributes(layoutParams);
            }
        }
    }

    private final boolean disableAnimationAgain() {
        return false;
    }

    private final int getHeight(Window window) {
        return -2;
    }

    public static final void saveInteractionSetting(boolean open) {
        UserInfoSPManager.getInstance().setEnableSooFunInteractionEffect(open);
        SooFunManager sooFunManager = SooFunManager.INSTANCE;
        BaseInfoBean baseInfo = sooFunManager.getBaseInfo();
        // When no base info is available, String.valueOf receives null and gives the text "null",
        // while a missing room id is passed on as null.
        String gameType = String.valueOf(baseInfo != null ? baseInfo.getGameType() : null);
        ThirdGameInfoBean thirdGameInfo = sooFunManager.getThirdGameInfo();
        String roomId = thirdGameInfo != null ? thirdGameInfo.getRoomId() : null;
        // The event records the new state as on or off under button_detail.
        TrackEventReporter.newEventBuilder().clickType().pageName("live_room").buttonName("interaction_set").putStringParam("button_detail", open ? "on" : "off").gameTypeId(gameType).putParam("room_id", roomId).send();
    }

    public static final void restoreWindowAnimations(SooFunInteractionDialogFragment fragment) {
        Dialog dialog = fragment.getDialog();
        if (dialog != null) {
            Window it = dialog.getWindow();
            if (it != null) {
                // Puts back the animation kept in animationStyleRes, and skips a fragment whose
                // dialog or window is already gone.
                it.setWindowAnimations(fragment.animationStyleRes);
            }
        }
    }

}
