/*
 * Builds a small popup that wraps its content, sits at the top-right edge at a vertical offset
 * given by the caller, and shows one entry that closes it and routes to a help url. newInstance
 * stores the url and the offset in the arguments bundle. onCreateView reads the url when the entry
 * is tapped, and onStart reads the offset once the dialog window exists. Both values live in
 * arguments rather than fields, so they come back when the fragment is recreated.
 */
package com.zalvotec.who.voiceroom.fragment.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.zalvotec.who.voiceroom.databinding.FansMoreDialogLayoutBinding;

import unnamed.RouteNavigator;

/**
 * 粉丝团弹框右上角“更多”的小弹窗：显示在图标下方，点“介绍”打开粉丝团说明页（helpUrl）。
 * The manage entry stays hidden: no fans management page for it is in the tree.
 */
public class AudioRoomFansMoreDialogFragment extends DialogFragment {
    private static final String KEY_HELP_URL = "help_url";
    private static final String KEY_Y = "y";

    /**
     * The offset is in window pixels counted from the top, because onStart pairs it with TOP
     * gravity. A null helpUrl is stored as it is and passed to the navigator on tap.
     */
    public static AudioRoomFansMoreDialogFragment newInstance(String helpUrl, int y) {
        AudioRoomFansMoreDialogFragment fragment = new AudioRoomFansMoreDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_HELP_URL, helpUrl);
        bundle.putInt(KEY_Y, y);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FansMoreDialogLayoutBinding binding = FansMoreDialogLayoutBinding.inflate(inflater, container, false);
        // Captured once when the view is created, and the click listener closes over this
        // reference. With a null bundle, the intro tap only dismisses the popup.
        final Bundle args = getArguments();
        binding.managerTv.setVisibility(View.GONE);
        binding.introduceTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismiss first, allowing state loss so the call does not throw if state has
                // already been saved. Navigation then goes through the activity, because this
                // fragment is already going away.
                dismissAllowingStateLoss();
                if (args != null && getActivity() != null) {
                    RouteNavigator.navigate(getActivity(), args.getString(KEY_HELP_URL));
                }
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Placed just below the icon's vertical position, at the right edge.
        Window window = getDialog() != null ? getDialog().getWindow() : null;
        if (window != null && getArguments() != null) {
            // Window attributes can only be set once the dialog exists, so this runs in onStart
            // and not in onCreateView. For example, y = 300 with TOP|END places the popup 300 px
            // below the top edge, flush right.
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.TOP | Gravity.END;
            params.y = getArguments().getInt(KEY_Y);
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
    }
}
