/*
 * Shows a titled dialog with one text field and accept and cancel buttons, set up entirely from
 * its arguments bundle. One of the three factories stores the title, the input type and,
 * optionally, a hint and an extra bundle. onCreate picks the result receiver, and onCreateView
 * reads the arguments back, builds the view and wires the buttons. Accept hands the typed text,
 * the fragment's tag and the extra bundle to the receiver, cancel only reports dismissal, and both
 * then close the dialog.
 */
package com.zalvotec.who.fragment.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.zalvotec.who.R;
import com.zalvotec.who.listener.DialogFragmentCallback;

/**
 * 输入编辑弹出框.
 * Use the {@link EditDialogFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class EditDialogFragment extends DialogFragment {
	/**
	 * Argument keys shared by the factories and onCreateView; a key a factory did not set reads
	 * back as its default.
	 */
	public static final String TITLE_KEY = "title";
	public static final String INPUT_TYPE_KEY = "input_type";
	public static final String EXTRA_KEY = "extra";
	public static final String HINT_TEXT_KEY = "hint_text";

	private TextView titleView;
	private EditText inputView;
	private Button acceptButton;
	private Button cancelButton;
	/**
	 * Stays null when neither the target fragment nor the activity implements the interface, and
	 * the buttons then only close the dialog.
	 */
	private DialogFragmentCallback callback;

	/**
	 * Use this factory method to create a new instance of
	 * this fragment.
	 *
	 * @param title 标题
	 * @return A new instance of fragment EditDialogFragment.
	 */
	public static EditDialogFragment newInstance(String title, int inputType) {
		EditDialogFragment fragment = new EditDialogFragment();
		Bundle bundle = new Bundle();
		bundle.putString(TITLE_KEY, title);
		bundle.putInt(INPUT_TYPE_KEY, inputType);
		fragment.setArguments(bundle);
		return fragment;
	}

	/**
	 * The extra bundle is kept in the arguments and handed unchanged to the receiver on accept;
	 * the hint is empty.
	 */
	public static EditDialogFragment newInstanceWithExtra(String title, int inputType, Bundle extra) {
		EditDialogFragment fragment = new	EditDialogFragment();
		Bundle bundle = new Bundle();
		bundle.putString(TITLE_KEY, title);
		bundle.putInt(INPUT_TYPE_KEY, inputType);
		bundle.putBundle(EXTRA_KEY, extra);
		fragment.setArguments(bundle);
		return fragment;
	}

	public static EditDialogFragment newInstanceWithHint(String title, int inputType, String hint, Bundle extra) {
		EditDialogFragment fragment = new EditDialogFragment();
		Bundle bundle = new Bundle();
		bundle.putString(TITLE_KEY, title);
		bundle.putInt(INPUT_TYPE_KEY, inputType);
		bundle.putString(HINT_TEXT_KEY, hint);
		bundle.putBundle(EXTRA_KEY, extra);
		fragment.setArguments(bundle);
		return fragment;
	}

	// The callback comes from the related fragment if it implements it, else from the activity.
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getTargetFragment() != null && getTargetFragment() instanceof DialogFragmentCallback) {
			callback = (DialogFragmentCallback) getTargetFragment();
		} else if(getActivity() != null && getActivity() instanceof DialogFragmentCallback){
			callback = (DialogFragmentCallback) getActivity();
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		if (getDialog() != null && getDialog().getWindow() != null) {
			// A ColorDrawable of 0 is fully transparent, so only the inflated layout's own
			// background shows.
			getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
			getDialog().getWindow().getAttributes().windowAnimations = R.style.ScaleAnimation;
		}
		String title = getArguments().getString(TITLE_KEY);
		int inputType = getArguments().getInt(INPUT_TYPE_KEY);
		// A missing hint reads as the empty string, so setHint never receives null.
		String hint = getArguments().getString(HINT_TEXT_KEY, "");
		// Must run before the dialog's content is set, because the framework throws if a window
		// feature is requested afterwards.
		getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
		View view = inflater.inflate(R.layout.fragment_edit_dialog, container, false);
		titleView = (TextView) view.findViewById(R.id.title);
		titleView.setText(title);
		inputView = (EditText) view.findViewById(R.id.input);
		inputView.setInputType(inputType);
		inputView.setHint(hint);
		acceptButton = (Button) view.findViewById(R.id.button_accept);
		cancelButton = (Button) view.findViewById(R.id.button_cancel);
		acceptButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (callback != null) {
					// getTag() is the tag given when the dialog was shown, so one receiver can
					// tell several edit dialogs apart.
					callback.onDialogResult(inputView.getText().toString(), getTag(), getArguments().getBundle(EXTRA_KEY));
				}
				dismiss();
			}
		});
		cancelButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (callback != null) {
					// Closing the dialog in any way other than these two buttons calls neither
					// callback method in this class.
					callback.onDialogDismissed();
				}
				dismiss();
			}
		});
		// Focusing the field together with SOFT_INPUT_STATE_VISIBLE opens the keyboard as soon as
		// the dialog appears.
		inputView.requestFocus();
		getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
		return view;
	}
}
