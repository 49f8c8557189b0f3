/*
 * Shows a loading dialog that cannot be cancelled, with an optional tips line, and dismisses
 * itself after the "timeout" argument when it is not zero. onCreateDialog reads the arguments.
 * onStart schedules a Timer whose task sends a message to the handler, and the handler dismisses
 * the dialog if the activity is still active. onStop cancels the timer and onDestroy drops pending
 * messages, so a stopped or destroyed fragment gets no late dismissal.
 */
package com.zalvotec.who.fragment.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zalvotec.who.R;

import java.util.Timer;
import java.util.TimerTask;

public class ProgressDialogFragment extends DialogFragment {

	/**
	 * Zero means no automatic dismissal. The value is used as milliseconds by Timer.schedule.
	 */
	private long timeoutMillis = 0;
	private Timer timer = null;

	private Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			// dismissAllowingStateLoss lets the dismissal go ahead even after the activity has
			// saved its state.
			if (getActivity() != null && !getActivity().isFinishing() ) {
				dismissAllowingStateLoss();
			}
		}
	};

	public static ProgressDialogFragment newInstance(int timeout) {
		ProgressDialogFragment dialog = new ProgressDialogFragment();
		Bundle args = new Bundle();
		args.putInt("timeout", timeout);
		dialog.setArguments(args);
		return dialog;
	}

	public static ProgressDialogFragment newInstanceWithTips(int timeout, String tips) {
		ProgressDialogFragment dialog = new ProgressDialogFragment();
		Bundle args = new Bundle();
		args.putInt("timeout", timeout);
		args.putString("tips", tips);
		dialog.setArguments(args);
		return dialog;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// Without a "timeout" argument, getInt returns 0 and no timer is set up.
		timeoutMillis = getArguments().getInt("timeout");
		String tips = getArguments().getString("tips");
		LoadingDialog dialog = new LoadingDialog(getActivity());
		if(!TextUtils.isEmpty(tips)) {
			dialog.setTips(tips);
		}
		return dialog;
	}

	@Override
	public void onStart() {
		super.onStart();

		// A new timer is scheduled on each onStart, and onStop cancels it. After a stop and a
		// restart, the full timeout runs again.
		if (timeoutMillis != 0) {

			timer = new Timer();

			TimerTask task = new TimerTask() {
				public void run() {

					// The TimerTask runs on the timer's own thread, so the dismissal is passed to
					// the handler instead of being done here.
					Message msg = handler.obtainMessage();

					handler.sendMessage(msg);
				}
			};
			timer.schedule(task, timeoutMillis);
		}
	}

	@Override
	public void onStop() {
		super.onStop();

		if (timer != null) {
			timer.cancel();
			timer = null;
		}
	}

	@Override
	public void onDestroy() {
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

	/**
	 * The fragment is added in a plain transaction. If that throws IllegalStateException, the
	 * trace is printed and the dialog is simply not shown.
	 */
	@Override
	public void show(FragmentManager manager, String tag) {
		try {
            FragmentTransaction trans = manager.beginTransaction();
			trans.add(this, tag);
			trans.commit();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		}
	}

	static class LoadingDialog extends Dialog implements View.OnClickListener {
		public LoadingDialog(Context context) {
			super(context, R.style.tips_dialog);
			this.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
			setContentView(LayoutInflater.from(context).inflate(R.layout.tips_layout, null));
			// Touches and the back key cannot close the dialog; only the timeout or an explicit
			// dismiss can.
			this.setCanceledOnTouchOutside(false);
			setCancelable(false);
		}

		/**
		 * An empty or null tips string hides the tips view instead of leaving it blank.
		 */
		void setTips(String tips) {
			TextView tipsView = (TextView) findViewById(R.id.tips);
			if(!TextUtils.isEmpty(tips)){
				tipsView.setText(tips);
				tipsView.setVisibility(View.VISIBLE);
			}else{
				tipsView.setVisibility(View.GONE);
			}
		}

		@Override
		public void onClick(View v) {
		}
	}


}
