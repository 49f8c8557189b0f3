/*
 * Shows a dialog for an updated privacy policy that can't be cancelled, builds its body with
 * tappable policy and agreement links, and reports the user's answer. onCreate reads
 * privacyVersion and an optional update description from the arguments. initView then binds the
 * views, picks the decorative background, composes the text, caps the scroll area's height and
 * wires the buttons. When a version is present, each button posts a PrivacyDialogEvent carrying
 * the accept flag, the parsed version and the description, and each button records a click event.
 * Destroying the view notifies PushDialogManager.
 */
package com.zalvotec.who.main.fragment;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.core.base.WBContext;
import com.zalvotec.sdk.core.BaseDialogFragment;
import com.zalvotec.who.main.R;

import unnamed.RouteNavigator;
import unnamed.EnvChecker;
import unnamed.SkinManager;
import unnamed.SkinUtils;
import unnamed.PrivacyDialogEvent;
import unnamed.DensityUtils;
import unnamed.TrackEventReporter;
import unnamed.PushDialogManager;

/**
 * Registers the dialog with ARouter under this path so it can be created by route.
 */
@Route(path = "/update/privacy")
public class PrivacyPolicyDialogFragment extends BaseDialogFragment {

    public TextView tipText;
    public TextView okButton;
    public TextView cancelButton;
    public ScrollView scrollView;

    public FrameLayout scrollContainer;
    public View shapeView;

    public String privacyVersion;
    /**
     * Starts empty, but onCreate overwrites it from the arguments, where a missing key gives null.
     * showPrivacyContent treats null, empty and the text "null" alike.
     */
    public String updateDesc = "";




    @Override
    public int getRootViewId() {
        return R.layout.dialog_privacypolicy;
    }

    @Override
    public void initView(View view) {
        bindView(view);
        setCancelable(false);
        showPrivacyContent();
        SkinManager.getInstance().applySkin(view);
    }

    private void bindView(View view) {
        tipText = view.findViewById(R.id.tv_tip);
        okButton = view.findViewById(R.id.tv_ok);
        cancelButton = view.findViewById(R.id.tv_cancel);
        scrollView = view.findViewById(R.id.sv_tip);
        scrollContainer = view.findViewById(R.id.rl_scroll);
        shapeView = view.findViewById(R.id.view_shape);

    }

    private void showPrivacyContent() {
        // When a skin is loaded the plain background drawable is used; otherwise the night variant
        // is used.
        if (SkinUtils.isSkinLoaded()){
            shapeView.setBackground(ContextCompat.getDrawable(requireContext(), com.zalvotec.business.base.R.drawable.privacy_permission_shape_bg));
        }else {
            shapeView.setBackground(ContextCompat.getDrawable(requireContext(), com.zalvotec.business.base.R.drawable.privacy_permission_shape_bg_night));
        }
        TrackEventReporter.reportPrivacyPolicyPopup();
        String userAgreement = com.zalvotec.core.base.WBContext.getContext().getResources().getString(com.zalvotec.business.base.R.string.str_dialog_user_agreement);
        String userPolicy = com.zalvotec.core.base.WBContext.getContext().getResources().getString(com.zalvotec.business.base.R.string.str_dialog_user_policy);

        tipText.setMovementMethod(LinkMovementMethod.getInstance());
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // A real description is shown first, followed by the after-update text, and the shape view
        // is made visible. A null, empty or literal "null" description falls back to the generic
        // update text and hides the shape view.
        if (!TextUtils.isEmpty(updateDesc) && !TextUtils.equals("null", updateDesc)){
            shapeView.setVisibility(View.VISIBLE);
            spannableStringBuilder.append(updateDesc);
            spannableStringBuilder.append(WBContext.getContext().getResources().getString(com.zalvotec.business.base.R.string.after_update_privacy_policy_content));
        }else {
            shapeView.setVisibility(View.GONE);
            spannableStringBuilder.append(WBContext.getContext().getResources().getString(com.zalvotec.business.base.R.string.update_privacy_policy_content));
        }

        // Links are found by scanning for the opening bracket 《: if the next character is 隐 the
        // span opens the privacy policy, otherwise the user agreement. Each span runs from the
        // bracket for the length of the matching resource string, so it matches the title only
        // when that string begins at the bracket, and setSpan throws if the span would pass the
        // end of the text. A bracket in the last position is skipped by the bounds check.
        char [] chars = spannableStringBuilder.toString().toCharArray();
        for (int i = 0;i<chars.length;i++){
            if (chars[i]=='《'){
                if ((i+1)<chars.length){
                    if (chars[i+1]=='隐'){
                        // 隐私政策
                        spannableStringBuilder.setSpan(new PolicyLinkSpan(0,this.getActivity()),i,i+userPolicy.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }else {
                        // 用户协议
                        spannableStringBuilder.setSpan(new PolicyLinkSpan(1,this.getActivity()),i,i+userAgreement.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            }
        }
        tipText.setText(spannableStringBuilder);

        // Caps the scroll container at 37% of the screen height. On a 2000 px screen maxHeight is
        // 740, so a container measured at 900 px is set to 740. The check runs in a post so it
        // sees the finished layout, and the cast needs a RelativeLayout parent.
        float maxHeight = DensityUtils.getScreenHeight(requireActivity()) * 0.37f;
        tipText.post(new Runnable() {
            @Override
            public void run() {
                if (getActivity() == null || scrollContainer.getHeight() < maxHeight) {
                    return;
                }
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) scrollContainer.getLayoutParams();
                layoutParams.height = (int) maxHeight;
                scrollContainer.setLayoutParams(layoutParams);
            }
        });

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Integer.parseInt requires privacyVersion to hold decimal digits. With no version
                // the event is skipped, but the click is still reported.
                if (!TextUtils.isEmpty(privacyVersion)) {
                    AppEventObserveManager.getInstance().notifyIPrivacyDialogUpdate( new PrivacyDialogEvent(true, PrivacyPolicyDialogFragment.this, Integer.parseInt(privacyVersion),updateDesc));
                }
                TrackEventReporter.reportModuleButtonClick("I_agree","privacy_policy_update");
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(privacyVersion)) {
                    AppEventObserveManager.getInstance().notifyIPrivacyDialogUpdate(new PrivacyDialogEvent(false, PrivacyPolicyDialogFragment.this, Integer.parseInt(privacyVersion),updateDesc));
                }
                TrackEventReporter.reportModuleButtonClick("I_disagree","privacy_policy_update");
            }
        });


    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            privacyVersion = getArguments().getString("privacyVersion");
            // Missing keys leave both fields null, which replaces the empty default of updateDesc.
            updateDesc = getArguments().getString("privacyProtocolUpdateDesc");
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
        // Tells PushDialogManager this dialog has closed.
        PushDialogManager.getInstance().onDialogDismissed();
    }


    /**
     * 点击隐私政策子项
     */
    public static class PolicyLinkSpan extends ClickableSpan {

        /**
         * 0 routes to the privacy policy URL and any other value routes to the user agreement URL.
         */
        public int type;

        /**
         * onClick ignores taps once this is null, finishing or destroyed.
         */
        public Activity activity;

        public PolicyLinkSpan(int type, Activity activity) {
            this.type = type;
            this.activity = activity;
        }

        @Override
        public void onClick(@NonNull View widget) {
            if (activity == null || activity.isDestroyed() || activity.isFinishing()){
                return;
            }
            if (type == 0) {
                RouteNavigator.navigate(activity, EnvChecker.PRIVACY_POLICY_URL);
            } else {
                RouteNavigator.navigate(activity, EnvChecker.USER_AGREEMENT_URL);
            }
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // super applies ClickableSpan's defaults first; then the color is replaced with a
            // fixed value and the underline and shadow are removed.
            super.updateDrawState(ds);
            ds.setColor(Color.parseColor("#21DB9E"));
            ds.setUnderlineText(false);
            ds.clearShadowLayer();
        }
    }
}
