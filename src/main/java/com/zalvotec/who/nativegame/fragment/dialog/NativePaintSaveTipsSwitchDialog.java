/*
 * Shows a transparent, centred tips dialog from layout_native_paint_save_tips whose sure button
 * closes it.
 */
package com.zalvotec.who.nativegame.fragment.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.zalvotec.sdk.core.BaseDialogFragment;
import com.zalvotec.who.nativegame.R;

public class NativePaintSaveTipsSwitchDialog extends BaseDialogFragment {

    @Override
    public int getRootViewId() {
        return R.layout.layout_native_paint_save_tips;
    }

    @Override
    public void initView(View rootView) {
        // The sure button is the only control wired up; it closes the dialog with a normal
        // dismiss.
        rootView.findViewById(R.id.sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// Window setup runs before the base class builds the view, giving a transparent dialog
		// centred on screen.
		setTransparentDialog(true);
		getDialog().getWindow().setGravity(Gravity.CENTER);
		return super.onCreateView(inflater, container, savedInstanceState);
	}
}
