/*
 * First-stage privacy dialog at route "/commondialog/privacy", shown with the agreement and policy
 * links and locked against back or outside dismissal. initView binds the views, builds the linked
 * text from the content string and applies the skin. Agreeing stores the read flag and closes the
 * dialog. Refusing does not exit the app: it queues the confirmation dialog through
 * PushDialogManager by that dialog's route, then closes this one. Events are reported with the tag
 * "privacy_protocol_1".
 */
package com.zalvotec.common.support.privacy;

import android.os.Bundle;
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
import com.zalvotec.core.dialog.PushDialogBean;
import com.zalvotec.sdk.core.BaseDialogFragment;

import unnamed.AppInfoSpManager;
import unnamed.EnvChecker;
import unnamed.TrackEventReporter;

import unnamed.RouteNavigator;
import unnamed.PushDialogManager;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.SharedConstants;
import unnamed.SkinManager;

@Route(path = "/commondialog/privacy")
public class PrivacyPolicyDialogFragment extends BaseDialogFragment {

    /**
     * Filled by bindView; setupProtocolText needs them set.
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
     * lastIndexOf picks the last occurrence of each phrase. If the content mentions the agreement
     * twice, only the later mention becomes a link. Example: a phrase of length 4 last found at
     * index 30 gives a span from 30 to 34.
     */
    private void setupProtocolText() {
        TrackEventReporter.reportPrivacyProtocolPopup(getActivity(), "privacy_protocol_1");
        final String dialogText = WBContext.getContext().getResources().getString(R.string.dialog_privacy_policy_content);
        String userProtocolText = WBContext.getContext().getResources().getString(R.string.str_dialog_user_agreement);
        String userPolicyText = WBContext.getContext().getResources().getString(R.string.str_dialog_user_policy);

        int userProtocolStartIndex = dialogText.lastIndexOf(userProtocolText);
        int userPolicyStartIndex = dialogText.lastIndexOf(userPolicyText);

        // Needed for the ClickableSpan onClick methods to receive taps.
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
                        // Only the colour is set, without calling super, so the default underline
                        // is not applied.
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
        tipView.setText(spannableStringBuilder);

        okView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The read flag is written before the dismiss, matching the confirmation dialog's
                // agree path.
                AppInfoSpManager.getInstance().setRead(true);
                PrivacyPolicyDialogFragment.this.dismissAllowingStateLoss();
                TrackEventReporter.reportButtonModuleClick(getActivity(), "agree", "privacy_protocol_1");
            }
        });
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The confirmation dialog is queued before this one is dismissed; this dialog's
                // onDestroy then unregisters from PushDialogManager.
                PrivacyPolicyDialogFragment.triggerPushDialog(PrivacyPolicyDialogFragment.this);
                PrivacyPolicyDialogFragment.this.dismissAllowingStateLoss();
                TrackEventReporter.reportButtonModuleClick(getActivity(), "refuse", "privacy_protocol_1");
            }
        });
    }

    /**
     * Static wrapper that delegates to the instance method showPushDialog.
     */
    public static void triggerPushDialog(PrivacyPolicyDialogFragment privacyPolicyDialogFragment) {
        privacyPolicyDialogFragment.showPushDialog();
    }

    @Override
    public int getRootViewId() {
        return R.layout.dialog_privacypolicy;
    }

    @Override
    public void initView(View rootView) {
        bindView(rootView);
        // Only the two buttons can close the dialog.
        setCancelable(false);
        setTransparentDialog(true);
        setupProtocolText();
        SkinManager.getInstance().applySkin(rootView);
    }

    public final void showPushDialog() {
        // The route is the @Route path of PrivacyPolicyConfirmDialogFragment, which is what
        // connects refusal to the second-stage dialog. The id string, 86 and
        // SharedConstants.CODE_90000 are passed to ofUriDefault unchanged.
        PushDialogBean pushDialogBean = new PushDialogBean.Builder().ofUriDefault("/commondialog/privacyconfirm", "privac_policy_confirm_id", 86, SharedConstants.CODE_90000);
        PushDialogManager.getInstance().show(pushDialogBean);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //注入
        ARouter.getInstance().inject(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters from PushDialogManager, as the confirmation dialog also does on destroy.
        PushDialogManager.getInstance().unregister();
    }
}
