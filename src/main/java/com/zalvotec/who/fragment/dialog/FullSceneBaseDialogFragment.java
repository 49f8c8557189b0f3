/*
 * Base for dialogs whose window is as wide as the screen, or a given width when fullWidth is
 * false. onCreateView removes the title, lets setupWindow inflate the subclass layout and size the
 * window, and then binds the subclass's annotated views to that layout.
 */
package com.zalvotec.who.fragment.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.zalvotec.who.App;

/**
 * DialogFragment基类，窗口宽度为屏幕宽度或指定宽度.
 */
public abstract class FullSceneBaseDialogFragment extends DialogFragment {
	private View contentView;
	boolean fullWidth = true;
	boolean keepRatio = false;
	/**
	 * Used only when fullWidth is false; setFixedWidth alone leaves fullWidth true.
	 */
	int fixedWidth;

	public abstract int getLayoutId();

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
		setupWindow(inflater);
		ButterKnife.inject(this, contentView);
		return contentView;
	}

	public void setFixedWidth(int fixedWidth) {
		this.fixedWidth = fixedWidth;
	}

	public void setupWindow(LayoutInflater inflater) {
		Window window = getDialog().getWindow();
		ViewGroup root = (ViewGroup) window.findViewById(android.R.id.content);
		// Passing the content root as parent without attaching gives the layout's root view its
		// layout params.
		contentView = inflater.inflate(getLayoutId(), root, false);
		window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		DisplayMetrics metrics = new DisplayMetrics();
		getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);

		WindowManager.LayoutParams layoutParams = window.getAttributes();
		if (fullWidth) {
			layoutParams.width = metrics.widthPixels;
		} else {
			layoutParams.width = fixedWidth;
			if (keepRatio) {
				// Four thirds of the width: 600 gives 800, and 500 gives 666 because the cast
				// drops the fraction.
				layoutParams.height = (int) (fixedWidth * 4 / 3.0F);
			}
		}
		getDialog().getWindow().setAttributes(layoutParams);
	}

	protected void showToast(String msg) {
		Toast.makeText(App.getContext(), msg, Toast.LENGTH_SHORT).show();
	}
}
