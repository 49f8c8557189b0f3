/*
 * A dialog at the bottom of the screen for choosing who can see a post. A caller builds it with
 * Companion.newInstance(type), which puts the current type in the arguments, and onViewCreated
 * reads that type back as the starting choice. Tapping one of the four rows calls select, which
 * stores the type and shows only that row's check mark. Confirm passes the stored type to the
 * listener and closes the dialog, and cancel only closes it. onStart stretches the dialog window
 * to full width at the bottom.
 */
package com.zalvotec.who.feed.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.zalvotec.who.feed.R;
import com.zalvotec.who.feed.databinding.FeedPrivacyChangeStateFragmentBinding;

/**
 * 修改动态可见范围的底部弹窗。type 与 FeedModel.isPublic 相同：1所有人 0好友 2陌生人 3仅自己
 */
public class FeedPrivacyChangeStateFragment extends DialogFragment {

    public static final String KEY_TYPE = "type";

    public static final Companion Companion = new Companion();

    public FeedPrivacyChangeStateFragmentBinding binding;
    /**
     * Set by the caller before the dialog shows. If it stays null, confirm only closes the dialog.
     */
    public OnTypeSelectListener listener;
    /**
     * Stays 1 (everyone) when the dialog has no arguments or the key is missing. It is not saved
     * in a state bundle, so a recreated dialog starts again from the argument.
     */
    public int selectedType = 1;

    public interface OnTypeSelectListener {
        void onTypeSelected(int type);
    }

    public static final class Companion {
        /**
         * Called as FeedPrivacyChangeStateFragment.Companion.newInstance(type). The type is kept
         * in the fragment arguments, which the FragmentManager keeps when it recreates the
         * fragment.
         */
        public FeedPrivacyChangeStateFragment newInstance(int type) {
            FeedPrivacyChangeStateFragment fragment = new FeedPrivacyChangeStateFragment();
            Bundle bundle = new Bundle();
            bundle.putInt(KEY_TYPE, type);
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    public void setListener(OnTypeSelectListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FeedPrivacyChangeStateFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Read again for each new view, so every view starts from the type that was passed in. A
        // missing key also gives 1.
        if (getArguments() != null) {
            selectedType = getArguments().getInt(KEY_TYPE, 1);
        }
        binding.tvAllVisible.setText(R.string.m_feed_all_visible);
        binding.tvFriendVisible.setText(R.string.m_feed_friends_visible);
        binding.tvStrangeVisible.setText(R.string.m_feed_strange_visible);
        binding.tvMeVisible.setText(R.string.m_feed_me_visible);
        binding.allVisibleLayout.setOnClickListener(v -> select(1));
        binding.friendVisibleLayout.setOnClickListener(v -> select(0));
        binding.strangeVisibleLayout.setOnClickListener(v -> select(2));
        binding.meVisibleLayout.setOnClickListener(v -> select(3));
        // dismissAllowingStateLoss closes the dialog even after the state has been saved, where a
        // plain dismiss would throw.
        binding.tvChangeCancel.setOnClickListener(v -> dismissAllowingStateLoss());
        binding.tvChangeSure.setOnClickListener(v -> {
            if (listener != null) {
                listener.onTypeSelected(selectedType);
            }
            dismissAllowingStateLoss();
        });
        // Applies the starting type to the check marks, so they match selectedType before any tap.
        // For example, type 0 shows only ivFriendVisibleCheck.
        select(selectedType);
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog() is null when the fragment is not shown as a dialog, so the window is used
        // only when one exists.
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // Done in onStart because the dialog's window exists by then. The window takes the
            // full width and only the height of its content.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * 只显示选中项的勾
     */
    private void select(int type) {
        selectedType = type;
        // A type outside 0 to 3 hides all four marks, but it is still stored and still sent on
        // confirm.
        binding.ivAllVisibleCheck.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        binding.ivFriendVisibleCheck.setVisibility(type == 0 ? View.VISIBLE : View.GONE);
        binding.ivStrangeVisibleCheck.setVisibility(type == 2 ? View.VISIBLE : View.GONE);
        binding.ivMeVisibleCheck.setVisibility(type == 3 ? View.VISIBLE : View.GONE);
    }
}
