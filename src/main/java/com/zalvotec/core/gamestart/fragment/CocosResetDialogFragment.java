/*
 * Shows the dialog_cocos_reset_layout notice as a dialog fragment. create stores the fragment
 * manager that show uses later, and both buttons only close the dialog.
 */
package com.zalvotec.core.gamestart.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.zalvotec.core.gamestart.databinding.DialogCocosResetLayoutBinding;

/**
 * Shown when a launch is rejected with type 4 (the game must be reset): the dialog_cocos_reset_layout
 * notice, closed by its close/cancel buttons.
 */
public final class CocosResetDialogFragment extends DialogFragment {

    @Nullable
    private FragmentManager manager;

    @NonNull
    public static CocosResetDialogFragment create(@NonNull Activity activity, @Nullable FragmentManager manager) {
        CocosResetDialogFragment dialog = new CocosResetDialogFragment();
        // The manager is held only in this field, not in the arguments bundle; show depends on it.
        dialog.manager = manager;
        return dialog;
    }

    public void show() {
        // With no manager, show does nothing and no dialog appears.
        if (manager != null) {
            show(manager, "CocosResetDialogFragment");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogCocosResetLayoutBinding binding = DialogCocosResetLayoutBinding.inflate(inflater, container, false);
        // dismissAllowingStateLoss closes the dialog even after the host has saved its state,
        // where a plain dismiss would throw.
        binding.closeBtn.setOnClickListener(v -> dismissAllowingStateLoss());
        binding.closeCancel.setOnClickListener(v -> dismissAllowingStateLoss());
        return binding.getRoot();
    }
}
