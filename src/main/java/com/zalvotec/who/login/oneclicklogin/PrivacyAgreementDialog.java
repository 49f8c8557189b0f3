/*
 * Shows the privacy-agreement prompt as a child of a login fragment. The message text gets two
 * coloured, clickable agreement ranges. The OK button records consent on the parent and resumes
 * that parent's chosen login type; Cancel only closes the dialog. Tracking events fire only when
 * the parent is a FragmentPhoneLogin, which also matches FragmentPhoneBind.
 */
package com.zalvotec.who.login.oneclicklogin;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.zalvotec.sdk.core.BaseDialogFragment;
import com.zalvotec.who.login.R;

import java.lang.ref.WeakReference;

import unnamed.DensityUtils;
import unnamed.LoginTrackReporter;
import unnamed.SkinManager;

public class PrivacyAgreementDialog extends BaseDialogFragment {

    public TextView tipText;

    @Override
    public int getRootViewId() {
        return R.layout.one_key_login_privacy_agreement_dialog;
    }

    @Override
    public void initView(View root) {
        SkinManager.getInstance().applySkin(root);
        tipText = root.findViewById(R.id.tv_tip);

        SpannableString spannableString = new SpannableString(this.getString(R.string.one_key_login_agree_privacy));
        ForegroundColorSpan userSpan = new ForegroundColorSpan(Color.parseColor("#21DB9E"));
        ForegroundColorSpan childSpan = new ForegroundColorSpan(Color.parseColor("#21DB9E"));
        // The spans are added only while a parent fragment is attached. Otherwise the tip text
        // keeps whatever the layout defines and has no links.
        if (getParentFragment() != null && getParentFragment().isAdded()) {
        // Covers characters 4 to 8 with protocol link 0 and the span ending 5 characters before
        // the end with link 1. For a 30-character string, the second range is 21 to 25. Both
        // ranges get the same colour.
        spannableString.setSpan(new BaseFragmentOneKeyLogin.ProtocolSpan(0,
                        new WeakReference<>(getContext())), 4, 8,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new BaseFragmentOneKeyLogin.ProtocolSpan(1,
                        new WeakReference<>(getContext())), spannableString.length() - 9, spannableString.length() - 5,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(userSpan, 4, 8,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(childSpan, spannableString.length() - 9, spannableString.length() - 5,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        tipText.setText(spannableString);
        // Needed so taps on the ProtocolSpan ranges reach their click handlers.
        tipText.setMovementMethod(LinkMovementMethod.getInstance());
        }

        root.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PrivacyAgreementDialog.this.dismissAllowingStateLoss();
                // setProtocolChecked runs before onLoginTypeClick, so the consent is recorded
                // before the parent resumes the selected login type. A parent of any other type
                // receives neither call.
                if (getParentFragment() != null && getParentFragment() instanceof BaseFragmentOneKeyLogin) {
                    ((BaseFragmentOneKeyLogin) getParentFragment()).setProtocolChecked(true);
                    ((BaseFragmentOneKeyLogin) getParentFragment()).onLoginTypeClick();
                }
                if (getParentFragment() != null && getParentFragment() instanceof FragmentPhoneLogin) {
                    LoginTrackReporter.trackPrivacyAgreeCelln(getContext());
                }
            }
        });
        root.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PrivacyAgreementDialog.this.dismissAllowingStateLoss();
                if (getParentFragment() != null && getParentFragment() instanceof FragmentPhoneLogin) {
                    LoginTrackReporter.trackPrivacyCancelCelln(getContext());
                }
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Size is set before the base inflates the view: 70% of the screen width, with content
        // height. The soft keyboard mode is set to always visible.
        setTransparentDialog(true);
        setDialogSize((int) (0.7f * DensityUtils.getScreenWidth(getActivity())), WindowManager.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
