/*
 * Shows a small explanation dialog from the dazi_recommend_instruction_dialog layout, with the
 * base MVVM dialog fragment reading its settings from the overrides below. The dialog does not
 * stretch to full width and closes on a tap outside. Its tvKnow button closes it. New instances
 * come from Companion.create(), and the view needs no setup beyond the click listener.
 */
package com.zalvotec.who.friend.dialog.daziRecommend;

import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;

import com.zalvotec.common.core.base.fragment.dialog.BaseMVVMDialogFragment;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.databinding.DaziRecommendInstructionDialogBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.annotation.NonNull;

/**
 * 搭子推荐说明弹窗
 */
@StabilityInferred(parameters = 1)
public final class DaziRecommendInstructionDialog extends BaseMVVMDialogFragment<DaziRecommendInstructionDialogBinding> {
    public static final int STABILITY = 0;
    @NonNull
    public static final Companion Companion = new Companion(null);

    @Override
    public int getContentViewId() {
        return R.layout.dazi_recommend_instruction_dialog;
    }

    @Override
    public boolean isFullWidth() {
        return false;
    }

    @Override
    public boolean isCanceledOnTouchOutside() {
        return true;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initClickListener() {
        // dismissAllowingStateLoss avoids the IllegalStateException a plain dismiss throws once
        // the host has saved its state.
        binding.tvKnow.setOnClickListener(view -> {
            dismissAllowingStateLoss();
        });
    }

    public static final class Companion {
        public Companion() {
        }

        @NonNull
        public final DaziRecommendInstructionDialog create() {
            return new DaziRecommendInstructionDialog();
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
