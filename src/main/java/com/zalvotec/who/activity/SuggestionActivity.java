/*
 * Feedback page with a text box and a send button. send rejects empty text with a toast. Otherwise
 * it shows a progress dialog and posts a request carrying the platform, the text, the SDK level,
 * the user id, the app version, and the screen size joined with the device model. The network
 * callback closes the dialog and uses the handler to show the result toast, finishing the page
 * only on success.
 */
package com.zalvotec.who.activity;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.beldavia.SlidingBaseActivity;
import com.michael.corelib.coreutils.Environment;
import com.michael.corelib.internet.InternetClient;
import com.michael.corelib.internet.core.NetworkResponse;
import com.michael.corelib.internet.core.RequestBase;
import com.zalvotec.who.R;
import com.zalvotec.who.api.SuggestionRequest;
import com.zalvotec.protocol.manager.SettingManager;
import com.zalvotec.common.util.AppRuntimeUtils;
import com.zalvotec.who.utils.TipsDialog;

public class SuggestionActivity extends SlidingBaseActivity {
	@InjectView(R.id.title)
	protected TextView title;

	@InjectView(R.id.right_button)
	protected View rightButton;

	@InjectView(R.id.tips)
    protected EditText tips;

	/**
	 * Created along with the activity, so the Runnables the network callbacks post to it run on
	 * the thread that built the page.
	 */
	private Handler mHandler = new Handler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_suggestion);
		// Must follow setContentView, because the bindings look up views in the inflated layout,
		// and the next two lines use them at once.
		ButterKnife.inject(this);
		title.setText(getString(R.string.suggestion));
		rightButton.setVisibility(View.GONE);
	}

	@OnClick(R.id.left_button)
	protected void leftButton() {
		finish();
	}

	@OnClick(R.id.send)
	protected void send(){
        String suggestion = tips.getText().toString();
		// isEmpty only catches empty text, so input made of spaces alone is still sent.
		if(TextUtils.isEmpty(suggestion)){
            Toast.makeText(getApplicationContext(),R.string.suggestion_empty,Toast.LENGTH_LONG).show();
			return;
		}
		TipsDialog.getInstance().showProcess(SuggestionActivity.this,null);
        // The SDK level becomes a string by concatenation with "", and the last argument reads
        // like "size;model", with a semicolon between the two parts.
        SuggestionRequest suggestionRequest = new SuggestionRequest("Android",
                                                                    suggestion,
                                                                    ""+Build.VERSION.SDK_INT,
                                                                    SettingManager.getInstance().getUserId(),
                                                                    Environment.getVersionName(getApplicationContext()),
                                                                    AppRuntimeUtils.getScreenSize(getApplicationContext())+";"+Build.MODEL);
		InternetClient.getInstance(getApplicationContext()).postRequest(suggestionRequest,new InternetClient.NetworkCallback<String>(){
			@Override
			public void onSuccess(RequestBase<String> request, String ret) {
				TipsDialog.getInstance().dismiss();
				mHandler.post(new Runnable() {
					@Override
					public void run() {
						Toast.makeText(getApplicationContext(),R.string.suggestion_success,Toast.LENGTH_LONG).show();
						finish();
					}
				});
			}

			@Override
			public void onFailed(RequestBase<String> request, NetworkResponse response) {
				// On failure the page stays open with the typed text kept, so the user can press
				// send again.
				TipsDialog.getInstance().dismiss();
				mHandler.post(new Runnable() {
					@Override
					public void run() {
						Toast.makeText(getApplicationContext(),R.string.suggestion_failed,Toast.LENGTH_LONG).show();
					}
				});
			}

		});
	}

}
