/*
 * Collects free-text feedback and submits it through FeedBackModel from a toolbar action labeled
 * "提交". A text watcher keeps a character counter up to date and enables the action only for 5 to
 * 300 characters, switching the counter to a fixed warning color above 300. Clicks are throttled
 * and guarded by viewModel.submitting. When the client-log switch is 1 and more than an hour has
 * passed since the last log upload, the screen finishes and calls uploadLogs instead of
 * submitSuggestion; otherwise it shows a loading dialog and calls submitSuggestion. On the
 * submitSuggestion path this class leaves submitting set.
 */
package com.zalvotec.who.user.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalvotec.common.core.base.activity.BaseMvvmActivity;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.who.user.R;
import com.zalvotec.who.user.databinding.ActivityFeedbackBinding;
import com.zalvotec.who.user.viewmodel.FeedBackModel;

import java.util.concurrent.TimeUnit;

import unnamed.AppInfoSpManager;
import unnamed.UserBindingVariables;
import rx.functions.Action1;
import unnamed.DensityUtils;
import unnamed.LoadingDialogManager;
import unnamed.LoadingStateManager;
import unnamed.NetworkUtils3;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.SkinManager;
import unnamed.StatusBarHelper;
import com.jakewharton.rxbinding.view.RxView;

/**
 * 意见反馈页面
 */
@Route(path = "/feedback/enter")
public class FeedbackActivity extends BaseMvvmActivity<ActivityFeedbackBinding, FeedBackModel> {

    /**
     * 1 × 60 × 60 × 1000 = 3,600,000 ms.
     */
    public static final long ONE_HOUR_MILLIS = 1 * 60 * 60 * 1000;

    /**
     * Inclusive bounds on the feedback length that enable submission; only passing maxTextLength
     * changes the counter color.
     */
    public int maxTextLength = 300;
    public int minTextLength = 5;

    private void setActionBar() {
        String title = getResources().getString(R.string.str_feedback);
        setTitle(title);
        setNavigationClickListener(this);
        setToolbarBackgroundColor(getResources().getColor(com.zalvotec.business.base.R.color.white));
        setRightAction("提交");
        setRightActionVisible(TextView.VISIBLE);
        setRightActionRGBColor(SkinManager.getInstance().getSkinResources().getColor("text_t4_color"));

        // A value of 1 hides the submit action, overriding the visibility set just above; the text
        // watcher still updates its enabled state.
        if (1 == AppInfoSpManager.getInstance().getMineOptionHide()) {
            setRightActionVisible(TextView.GONE);
        } else {
            setRightActionVisible(TextView.VISIBLE);
        }

        binding.tips.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // For example, 4 characters keep the action disabled, 5 through 300 enable it, and
                // 301 disables it again.
                binding.number.setText(s.length() + "");
                if (s.length() < minTextLength) {
                    setSubmitButtonState(getRightAction(), true);
                } else {
                    if (s.length() > maxTextLength) {
                        setSubmitButtonState(getRightAction(), true);
                    } else {
                        setSubmitButtonState(getRightAction(), false);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter returns to the skin's "text_t7_color" as soon as the length drops
                // back to 300 or less.
                if (s.length() > maxTextLength) {
                    binding.number.setTextColor(0xFFFF1B58);
                } else {
                    binding.number.setTextColor(SkinManager.getInstance().getSkinResources().getColor("text_t7_color"));
                }
            }
        });
    }

    @Override
    public FeedBackModel initViewModel() {
        return ViewModelProviders.of(this).get(FeedBackModel.class);
    }

    /**
     * With disable true, the view is disabled, given the skin's normal drawable and a skin tag,
     * and then passed to applySkin so its text color follows the current skin. With false, it is
     * enabled with the fixed color_000000 resource, the pressed drawable and bold text.
     */
    public void setSubmitButtonState(TextView textView, boolean disable) {
        if (!disable) {
            textView.setEnabled(true);
            textView.setTextColor(getResources().getColor(com.zalvotec.sdk.permission.R.color.color_000000));
            textView.setBackgroundResource(R.drawable.btn_feedback_submit_pressed_light);
            textView.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
        } else {
            textView.setEnabled(false);
            textView.setBackground(SkinManager.getInstance().getSkinResources().getDrawable("btn_feedback_submit_normal"));
            textView.setTag(com.cyrabex.wbskin.R.id.skin_tag_id, getResources().getString(R.string.skin_user_color_BFBFBF));
            SkinManager.getInstance().applySkin(textView);
            textView.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
        }
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_feedback;
    }

    @Override
    public int initVariableId() {
        return UserBindingVariables.viewModel;
    }

    @Override
    public LoadingStateManager initLoading() {
        return null;
    }

    /**
     * Registered here and unregistered in onDestroy.
     */
    @Override
    public void initSkin() {
        SkinManager.getInstance().register(this);
        StatusBarHelper.applyTheme(FeedbackActivity.this, true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Route arguments are injected before super.onCreate, so they are already set when the
        // base class's creation steps run.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initUI() {
        super.initUI();
        initializeToolbar();
        setActionBar();
        // Gives a 25 dp minimum height and a 42 dp width. The width is set only when layout params
        // already exist, because getLayoutParams can return null. setTextSize(12) is in sp.
        getRightAction().setMinHeight(DensityUtils.dp2px(this, 25));
        getRightAction().setMinWidth(DensityUtils.dp2px(this, 0));
        if (getRightAction().getLayoutParams() != null) {
            getRightAction().getLayoutParams().width = DensityUtils.dp2px(this, 42);
        }
        getRightAction().setTextSize(12);

        // Starts disabled because the input field is empty.
        setSubmitButtonState(getRightAction(), true);
        // throttleFirst lets only the first click of each 500 ms window through; the submitting
        // flag below also blocks clicks while a submission is still marked as in progress.
        RxView.clicks(toolbarRightAction)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        if (viewModel.submitting) return;
                        viewModel.submitting = true;
                        final String content = binding.tips.getText().toString();
                        // Every early return clears submitting, so the next click is accepted.
                        if (TextUtils.isEmpty(content)) {
                            showToast(R.string.user_suggestion_empty);
                            viewModel.submitting = false;
                            return;
                        }
                        if (UserInfoSPManager.getInstance().getUploadClientLogKg() == 1) {
                            long currTime = System.currentTimeMillis();
                            long lastUploadLogTime = UserInfoSPManager.getInstance().getUploadLogTime();
                            // The comparison is strict: with the last upload at time t, a click at
                            // t + 3,600,001 ms takes this branch, while a click at exactly t +
                            // 3,600,000 falls through to the normal submission.
                            if (currTime - lastUploadLogTime > ONE_HOUR_MILLIS) {
                                if (NetworkUtils3.isConnected(FeedbackActivity.this)) {
                                    showToast(R.string.suggestion_success);
                                    // finish only schedules the activity's end, so uploadLogs
                                    // below still runs with the entered text.
                                    finish();
                                    viewModel.uploadLogs(content);
                                } else {
                                    showToast(com.zalvotec.business.base.R.string.tips_network_error);
                                }
                                // With or without a network, this branch returns without calling
                                // submitSuggestion.
                                viewModel.submitting = false;
                                return;
                            }
                        }
                        // The loading dialog is shown with 10000 as its last argument; nothing in
                        // this class dismisses it.
                        LoadingDialogManager.getInstance().show(FeedbackActivity.this, getResources().getString(R.string.str_tijiaoing), 10000);
                        viewModel.submitSuggestion(content, null);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SkinManager.getInstance().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Focuses the input each time the screen comes to the foreground.
        binding.tips.requestFocus();
    }
}
