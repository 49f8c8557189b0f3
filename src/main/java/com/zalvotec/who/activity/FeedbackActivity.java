package com.zalvotec.who.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.zalvotec.common.util.AppRuntimeUtils;
import com.zalvotec.common.util.RxUtil;
import com.zalvotec.who.utils.TipsDialog;
import com.zalvotec.config.Config;
import com.zalvotec.protocol.manager.AppRuntimeManager;
import com.zalvotec.protocol.manager.SettingManager;
import com.zalvotec.protocol.network.ResultCallback;
import com.zalvotec.protocol.network.exception.ApiException;
import com.zalvotec.who.IntentManager;
import com.zalvotec.who.R;

/**
 * Feedback screen: sends the typed text with platform, SDK level, user id, API version and screen
 * size plus device model, then closes on success.
 */
public class FeedbackActivity extends BaseActivity {

    @InjectView(R.id.tips)
    protected EditText tips;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        setupToolbar();
        initView();
        // Views are bound after setContentView, so tips is null before this line and only usable
        // from here on.
        ButterKnife.inject(this);
    }

    private void initView() {
        setTitle(getResources().getString(R.string.str_feedback));
        setNavigationIcon(R.drawable.new_back);
        bindNavigation(this);
        setToolbarTextColor(getResources().getColor(R.color.white));
    }

    /**
     * Empty text only shows a toast and never reaches the network; whitespace-only text is not
     * empty and is sent.
     */
    @OnClick(R.id.send)
    protected void send() {
        String content = tips.getText().toString();
        if (TextUtils.isEmpty(content)) {
            Toast.makeText(getApplicationContext(), R.string.suggestion_empty, Toast.LENGTH_LONG).show();
        } else {
            // The progress dialog auto-hides after 10 * 1000 = 10000 ms even if no reply arrives;
            // both callbacks also dismiss it.
            TipsDialog.getInstance().showWithDuration(this, getResources().getString(R.string.str_tijiaoing), 10 * 1000);
            // The request is added to subscriptions, so it lives with the activity's subscription
            // set rather than on its own.
            subscriptions.add(apiService.submitSuggestion(
                    "Android",
                    content, Build.VERSION.SDK_INT + "",
                    SettingManager.getInstance().getUserId(),
                    AppRuntimeManager.getInstance().getApiVersion(),
                    AppRuntimeUtils.getScreenSize(getApplicationContext()) + ";" + Build.MODEL)
                    .compose(RxUtil.<String>ioMainTransformer())
                    .subscribe(new ResultCallback<String>() {
                        @Override
                        public void onSuccess(String data) {
                            TipsDialog.getInstance().dismiss();
                            Toast.makeText(getApplicationContext(), R.string.suggestion_success, Toast.LENGTH_LONG).show();
                            // The screen closes only on success; on failure the typed text stays
                            // so the user can retry.
                            FeedbackActivity.this.finish();
                        }

                        @Override
                        protected void onFailure(ApiException e) {
                            TipsDialog.getInstance().dismiss();
                            Toast.makeText(getApplicationContext(), R.string.suggestion_failed, Toast.LENGTH_LONG).show();
                        }
                    })
            );

        }
    }

    @OnClick(R.id.faq_tv)
    public void toFAQ() {
        // The FAQ page opens in the in-app browser with a fixed title and Config.faqUrl.
        Intent i = IntentManager.browserIntent(this, "常见问题", Config.faqUrl);
        startActivity(i);
    }
}
