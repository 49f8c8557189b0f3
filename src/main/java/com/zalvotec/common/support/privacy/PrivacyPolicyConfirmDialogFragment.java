/*
 * Non-cancelable dialog at route "/commondialog/privacyconfirm" that shows the confirmation text
 * with two tappable links, one for the user agreement and one for the privacy policy. initView
 * binds the views, locks the dialog, builds the linked text and applies the skin, in that order.
 * Agreeing stores the read flag and closes the dialog. Refusing finishes every tracked activity
 * and kills the app's own process. Each button reports a tracking event tagged
 * "privacy_protocol_2", and onDestroy unregisters from PushDialogManager.
 */
package com.zalvotec.common.support.privacy;

import android.os.Bundle;
import android.os.Process;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalvotec.business.base.R;
import com.zalvotec.core.base.WBContext;
import com.zalvotec.sdk.core.BaseDialogFragment;

import unnamed.ActivityChecker;
import unnamed.AppInfoSpManager;
import unnamed.EnvChecker;
import unnamed.TrackEventReporter;
import unnamed.RouteNavigator;
import unnamed.PushDialogManager;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.SkinManager;

/**
 * 隐私政策二次确认弹窗
 */
@Route(path = "/commondialog/privacyconfirm")
public class PrivacyPolicyConfirmDialogFragment extends BaseDialogFragment{

    /**
     * Assigned in bindView from the layout; setupProtocolText dereferences all three, so bindView
     * must run first.
     */
    public TextView tipView;
    public TextView okView;
    public TextView cancelView;

    private void bindView(View rootView) {
        tipView = (TextView) rootView.findViewById(R.id.tv_tip);
        okView = (TextView) rootView.findViewById(R.id.tv_ok);
        cancelView = (TextView) rootView.findViewById(R.id.tv_cancel);
    }

    /**
     * Span positions come from indexOf, which takes the first occurrence of each link phrase in
     * the content string; the first-stage dialog uses lastIndexOf instead. If the phrase has
     * length 6 and first appears at index 10, its span covers characters 10 to 16, end exclusive.
     */
    private void setupProtocolText() {
        TrackEventReporter.reportPrivacyProtocolPopup(getActivity(), "privacy_protocol_2");
        // The texts are read through WBContext's context, while the link colour below is read from
        // the fragment's own resources.
        final String dialogText = WBContext.getContext().getResources().getString(R.string.dialog_privacy_policy_confirm_content);
        String userProtocolText = WBContext.getContext().getResources().getString(R.string.str_dialog_user_agreement);
        String userPolicyText = WBContext.getContext().getResources().getString(R.string.str_dialog_user_policy);

        int userProtocolStartIndex = dialogText.indexOf(userProtocolText);
        int userPolicyStartIndex = dialogText.indexOf(userPolicyText);

        // LinkMovementMethod is what routes touches to the ClickableSpan onClick methods; without
        // it the links would be coloured but not tappable.
        tipView.setMovementMethod(LinkMovementMethod.getInstance());
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(dialogText);

        // 用户协议
        spannableStringBuilder.setSpan(
                new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        RouteNavigator.navigate(getActivity(), EnvChecker.USER_AGREEMENT_URL);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        // Overriding without calling super replaces the default link styling, so
                        // only this colour is applied and the default underline is not.
                        ds.setColor(getResources().getColor(R.color.text_t3_color_light));
                    }
                }, userProtocolStartIndex, userProtocolStartIndex + userProtocolText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 隐私政策
        spannableStringBuilder.setSpan(
                new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        RouteNavigator.navigate(getActivity(), EnvChecker.PRIVACY_POLICY_URL);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setColor(getResources().getColor(R.color.text_t3_color_light));
                    }
                }, userPolicyStartIndex, userPolicyStartIndex + userPolicyText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Set after both spans are attached, so the view receives the complete linked text.
        tipView.setText(spannableStringBuilder);

        okView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The read flag is persisted before the dialog closes, so it is stored even if
                // later steps fail.
                AppInfoSpManager.getInstance().setRead(true);
                PrivacyPolicyConfirmDialogFragment.this.dismissAllowingStateLoss();
                TrackEventReporter.reportButtonModuleClick(getActivity(), "agree", "privacy_protocol_2");
            }
        });
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The refusal is reported first because the process is killed at the end of this
                // handler.
                TrackEventReporter.reportButtonModuleClick(getActivity(), "refuse", "privacy_protocol_2");
                // Finishing all tracked activities before killing the process closes the visible
                // UI as well as ending execution.
                ActivityChecker.getInstance().finishAll();
                PrivacyPolicyConfirmDialogFragment.this.dismissAllowingStateLoss();
                Process.killProcess(Process.myPid());
            }
        });
    }

    @Override
    public int getRootViewId() {
        return R.layout.dialog_privacypolicy_confirm;
    }

    @Override
    public void initView(View rootView) {
        bindView(rootView);
        // With cancelable off, back presses and outside touches do not close the dialog; only the
        // two buttons do.
        setCancelable(false);
        setTransparentDialog(true);
        setupProtocolText();
        // The skin is applied last, after the text and listeners are in place on rootView.
        SkinManager.getInstance().applySkin(rootView);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // ARouter injection runs after super.onCreate and fills this fragment's routed fields.
        super.onCreate(savedInstanceState);
        //注入
        ARouter.getInstance().inject(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the PushDialogManager queue that this dialog was shown through.
        PushDialogManager.getInstance().unregister();
    }
}
