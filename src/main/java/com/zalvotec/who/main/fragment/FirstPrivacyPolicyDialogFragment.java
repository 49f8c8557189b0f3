/*
 * Shows a first-run privacy dialog that can't be cancelled, with tappable links to the privacy
 * policy and user agreement in its text, and reports the user's choice. initView binds the three
 * views, builds the linked text, caps its height, wires the buttons and applies the skin. Binding
 * must come first because every later step reads the bound fields. Each button calls the optional
 * PolicyListener and, when a privacyVersion argument was passed, posts a PrivacyDialogEvent with
 * an accept flag and the parsed version. Neither button handler dismisses the dialog itself.
 */
package com.zalvotec.who.main.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.core.base.WBContext;
import com.zalvotec.sdk.core.BaseDialogFragment;
import com.zalvotec.who.main.R;

import unnamed.RouteNavigator;
import unnamed.EnvChecker;
import unnamed.SkinManager;
import unnamed.PrivacyDialogEvent;
import unnamed.UserSession;
import unnamed.DensityUtils;
import unnamed.StringUtil;
import unnamed.TrackEventReporter;

/**
 * 首次隐私政策弹窗
 */
public class FirstPrivacyPolicyDialogFragment extends BaseDialogFragment {

    public TextView tipText;
    public TextView okButton;
    public TextView cancelButton;

    /**
     * Optional and set through setListener; both button handlers skip it when it is null.
     */
    public PolicyListener listener;
    /**
     * Read from the "privacyVersion" argument in onCreate; it stays null without arguments, and
     * then no PrivacyDialogEvent is sent.
     */
    public String privacyVersion;

    public interface PolicyListener {
        void onConfirm();

        void onCancel();
    }

    @Override
    public int getRootViewId() {
        return R.layout.first_dialog_privacypolicy;
    }

    @Override
    public void initView(View view) {
        bindView(view);
        // Back presses and outside taps don't close the dialog, so the user answers through the
        // buttons.
        setCancelable(false);
        showPrivacyContent();
        SkinManager.getInstance().applySkin(view);
    }

    private void bindView(View view) {
        tipText = view.findViewById(R.id.tv_tip);
        okButton = view.findViewById(R.id.tv_ok);
        cancelButton = view.findViewById(R.id.tv_cancel);
    }

    private void showPrivacyContent() {
        // 隐私弹窗曝光
        if (UserSession.shouldReport() ){
            TrackEventReporter.reportPrivacyProtocolPopup(getActivity(), "privacy_protocol_1");
        }
        // The body is formatted with the app name, and the two link phrases are loaded separately
        // so they can be located inside it.
        String content = WBContext.getContext().getResources().getString(com.zalvotec.business.base.R.string.first_dialog_privacy_policy_content, this.getResources().getString(R.string.app_name));
        String userAgreement = com.zalvotec.core.base.WBContext.getContext().getResources().getString(com.zalvotec.business.base.R.string.str_dialog_user_agreement);
        String userPolicy = com.zalvotec.core.base.WBContext.getContext().getResources().getString(com.zalvotec.business.base.R.string.str_dialog_user_policy);

        // 查找协议与政策在文案中的位置
        int userPolicyIndex = content.indexOf(userPolicy);
        int userAgreementIndex = content.lastIndexOf(userAgreement);
        int lastUserPolicyIndex = content.lastIndexOf(userPolicy);
        // Without LinkMovementMethod, taps never reach the ClickableSpans' onClick.
        tipText.setMovementMethod(LinkMovementMethod.getInstance());
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(content);

        // 用户许可协议
        FirstPrivacyPolicyDialogFragment.FirstPolicyLinkSpan link1 = new FirstPrivacyPolicyDialogFragment.FirstPolicyLinkSpan(1, this.getResources().getColor(com.zalvotec.business.base.R.color.text_t3_color_light), this.getActivity());
        spannableStringBuilder.setSpan(link1, userAgreementIndex, userAgreementIndex + userAgreement.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 隐私政策（最后一次出现）
        FirstPrivacyPolicyDialogFragment.FirstPolicyLinkSpan link2 = new FirstPrivacyPolicyDialogFragment.FirstPolicyLinkSpan(0, this.getResources().getColor(com.zalvotec.business.base.R.color.text_t3_color_light), this.getActivity());
        spannableStringBuilder.setSpan(link2, lastUserPolicyIndex, lastUserPolicyIndex + userPolicy.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 隐私政策（第一次出现）
        FirstPrivacyPolicyDialogFragment.FirstPolicyLinkSpan link3 = new FirstPrivacyPolicyDialogFragment.FirstPolicyLinkSpan(0, this.getResources().getColor(com.zalvotec.business.base.R.color.text_t3_color_light), this.getActivity());
        spannableStringBuilder.setSpan(link3, userPolicyIndex, userPolicyIndex + userPolicy.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tipText.setText(spannableStringBuilder);

        // 文本最大高度为屏幕高度的60%
        float maxHeight = DensityUtils.getScreenHeight(getActivity()) * 0.6f;
        // Posting delays the check until after layout, when getHeight returns the measured size.
        // The getActivity check skips the work if the fragment has been detached by then.
        tipText.post(new Runnable() {
            @Override
            public void run() {
                if (getActivity() == null || tipText.getHeight() < maxHeight) {
                    return;
                }
                // This cast requires tipText's parent in the layout to be a RelativeLayout.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tipText.getLayoutParams();
                layoutParams.height = (int) maxHeight;
                tipText.setLayoutParams(layoutParams);
            }
        });
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onConfirm();
                }
                // privacyVersion must hold decimal digits, because Integer.valueOf throws
                // NumberFormatException on other text; true marks acceptance.
                if (!StringUtil.isEmpty(privacyVersion)) {
                    AppEventObserveManager.getInstance().notifyIPrivacyDialogUpdate(new PrivacyDialogEvent(true, FirstPrivacyPolicyDialogFragment.this, Integer.valueOf(privacyVersion)));
                }
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               if (listener != null){
                   listener.onCancel();
               }
                // Sends the same event as confirm, with false marking refusal.
                if (!StringUtil.isEmpty(privacyVersion)) {
                    AppEventObserveManager.getInstance().notifyIPrivacyDialogUpdate(new PrivacyDialogEvent(false, FirstPrivacyPolicyDialogFragment.this,Integer.valueOf(privacyVersion)));
                }
            }
        });


    }

    public void setListener(PolicyListener listener){
        this.listener = listener;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            privacyVersion = getArguments().getString("privacyVersion");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setTransparentDialog(true);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    /**
     * 点击隐私政策子项
     */
    public static class FirstPolicyLinkSpan extends ClickableSpan {

        /**
         * 0 routes to the privacy policy URL and any other value routes to the user agreement URL.
         */
        public int type;

        public int color;

        /**
         * Kept from construction; onClick ignores taps once it is null, finishing or destroyed.
         */
        public Activity activity;

        public FirstPolicyLinkSpan(int type, int color, Activity activity) {
            this.type = type;
            this.color = color;
            this.activity = activity;
        }

        @Override
        public void onClick(@NonNull View widget) {
            if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
                return;
            }
            if (type == 0) {
                // 隐私政策
                RouteNavigator.navigate(activity, EnvChecker.PRIVACY_POLICY_URL);
            } else {
                // 用户服务协议
                RouteNavigator.navigate(activity, EnvChecker.USER_AGREEMENT_URL);
            }
        }

        /**
         * super is not called, so ClickableSpan's default link color and underline are not
         * applied, and only the given color is set.
         */
        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(color);

        }
    }
}
