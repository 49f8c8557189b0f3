/*
 * Turns the phone-number screen into a bind-mobile step. It reuses the views and input checks that
 * the parent onViewCreated sets up, then replaces the login button's action so it calls
 * Passport.bindPlatform instead of the parent's SMS request. onCreate sets loginMode to 2, and
 * openVerifyPage forwards it to the verification page as "type". The bind result decides the next
 * step: success opens the verification page, result code 2009 hands the number to the
 * phone-and-ID-card bind flow, and anything else shows a toast. Skip, switch-account and back
 * controls are shown or hidden from the stored last login type and LoginManager flags.
 */
package com.zalvotec.who.login.oneclicklogin;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.core.passport.Passport;
import com.zalvotec.who.login.R;

import unnamed.ActivityChecker;
import unnamed.AppInfoSpManager;
import unnamed.DensityUtils;
import unnamed.ExitHandler;
import unnamed.LoginManager;
import unnamed.PassportAlarmReporter;
import unnamed.LoginTrackReporter;
import unnamed.SimplePassportCallback;
import unnamed.SkinManager;

public class FragmentPhoneBind extends FragmentPhoneLogin {
    @Override
    public String getIntroText() {
        return this.getString(R.string.one_key_login_why_bind_mobile);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Replaces the parent's default of 1; openVerifyPage puts this value into the bundle under
        // "type".
        loginMode = 2;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Must run first, because the parent looks up descText, loginButton and the other views
        // used below.
        super.onViewCreated(view, savedInstanceState);
        // Puts a themed help drawable at the start of the intro text, 4 dp from it, and makes the
        // whole text open the agreement when tapped.
        descText.setCompoundDrawablesRelativeWithIntrinsicBounds(SkinManager.getInstance().getTheme().getDrawable("bind_mobile_help"), null, null, null);
        descText.setCompoundDrawablePadding(DensityUtils.dp2px(getContext(), 4.0F));
        descText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openAgreement();
            }
        });
        // The help icon, protocol row and login-type list are hidden so the screen shows only the
        // number input and bind button.
        helpIcon.setVisibility(View.GONE);

        TextView cancelText = view.findViewById(R.id.switch_other_account);
        // With no last login type (-1), only isBindSecondaryEnabled decides: true shows skip,
        // false hides skip and shows the switch-account text. With a last type, isBindEnabled
        // hides skip and leaves the switch-account text as the layout has it; otherwise the same
        // secondary rule applies.
        if (AppInfoSpManager.getInstance().getLoginLastType() != -1) {
            if (LoginManager.getInstance().isBindEnabled()) {
                skipText.setVisibility(View.GONE);
            } else {
                if (LoginManager.getInstance().isBindSecondaryEnabled()) {
                    skipText.setVisibility(View.VISIBLE);
                } else {
                    skipText.setVisibility(View.GONE);
                    cancelText.setVisibility(View.VISIBLE);
                }
            }
        } else {
            if (LoginManager.getInstance().isBindSecondaryEnabled()) {
                skipText.setVisibility(View.VISIBLE);
            } else {
                skipText.setVisibility(View.GONE);
                cancelText.setVisibility(View.VISIBLE);
            }
        }
        // The back icon shows only when all three hold: isFlEnabled, a last login type other than
        // -1, and isBindEnabled.
        if (LoginManager.getInstance().isFlEnabled() && AppInfoSpManager.getInstance().getLoginLastType() != -1 && LoginManager.getInstance().isBindEnabled()) {
            backIcon.setVisibility(View.VISIBLE);
        } else {
            backIcon.setVisibility(View.GONE);
        }

        view.findViewById(R.id.protocol_layout).setVisibility(View.GONE);
        loginTypeList.setVisibility(View.GONE);
        // Replaces the parent's listener, so a tap here does not set selectedLoginType or
        // loginActivity.countryCode.
        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkProtocolAgreed()) {
                    if (loginActivity != null) {
                        // Passes the code and number joined with no separator, e.g. "+86" and
                        // "12345678901" become "+8612345678901", plus the code alone for tracking.
                        bindMobile(countryCodeText.getText().toString() + phoneInput.getPhoneNum(), countryCodeText.getText().toString());
                    }
                }
            }
        });
        loginButton.setClickable(false);
        // Shows loading and logs out at once; nothing on this path dismisses the loading view.
        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoading();
                ExitHandler.logoutNow();
                LoginTrackReporter.trackCutOtherId(getContext());
            }
        });
        LoginTrackReporter.trackBoundPhoneEnter(getContext());
    }

    /**
     * Requests the bind for the joined number with an empty second argument and handles the
     * outcome. countryCode is only compared with the fragment's own countryCode field to pick the
     * inland or overseas tracking event.
     */
    public void bindMobile(String mobile, String countryCode) {
        Passport.bindPlatform(mobile, "", new SimplePassportCallback<Void>() {
            @Override
            public void onResult(int resultCode, @Nullable Void data, @Nullable String resultMsg) {
                // Drops results that arrive after the fragment's subscriptions were unsubscribed,
                // so no toast, navigation or view update runs then.
                if (mCompositeSubscription.isUnsubscribed()) {
                    return;
                }

                // Success returns early, so it skips the failure tracking and alarm report below.
                // The toast appears only when the server sent a message.
                if (resultCode == 0) {
                    if (!TextUtils.isEmpty(resultMsg)) {
                        showBindSuccessToast(FragmentPhoneBind.this, resultMsg);
                    }
                    // Counts as inland only when the code used matches the field countryCode,
                    // which starts as "+86".
                    if (TextUtils.equals(countryCode, FragmentPhoneBind.this.countryCode)) {
                        LoginTrackReporter.trackGetCodeSuccessInland(getContext(), 1);
                    } else {
                        LoginTrackReporter.trackGetCodeSuccessOversea(getContext(), 1);
                    }
                    openVerifyPage();
                    dismissLoading();
                    return;
                } else if (resultCode == 2009 && loginActivity != null) {
                    // Pops this fragment off the back stack only when more than one activity is
                    // open, then opens the phone-and-ID-card bind page with the joined number
                    // under "mobile".
                    if (ActivityChecker.getInstance().getActivities().size() > 1) {
                        getFragmentManager().popBackStack();
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("mobile", mobile);
                    loginActivity.loginFlowController.showPhoneAndIdCardBind(bundle);
                } else {
                    // Prefers the server's message. Without one, it falls back to the generic
                    // request-failed string.
                    if (!TextUtils.isEmpty(resultMsg)) {
                        showBindErrorToast(FragmentPhoneBind.this, resultMsg);
                    } else {
                        showBindFailToast(FragmentPhoneBind.this, FragmentPhoneBind.this.getResources().getString(com.zalvotec.business.base.R.string.request_failed));
                    }
                }

                if (TextUtils.equals(FragmentPhoneBind.this.countryCode, countryCode)) {
                    LoginTrackReporter.trackGetCodeFailInland(getContext(), 1);
                } else {
                    LoginTrackReporter.trackGetCodeFailOversea(getContext(), 1);
                }
                dismissLoading();
                // Every non-success result, including 2009, reaches this report with the raw
                // result code and the "bind" tag.
                PassportAlarmReporter.reportFailure("sms", resultCode, "bind");

            }
        });
    }

    public static void showBindSuccessToast(FragmentPhoneBind fragmentPhoneBind, String resultMsg) {
        fragmentPhoneBind.showToast(resultMsg);
    }
    public static void showBindErrorToast(FragmentPhoneBind fragmentPhoneBind, String resultMsg) {
        fragmentPhoneBind.showToast(resultMsg);
    }
    public static void showBindFailToast(FragmentPhoneBind fragmentPhoneBind, String message) {
        fragmentPhoneBind.showToast(message);
    }

    @Override
    public String getHeaderText() {
        return this.getString(R.string.one_key_login_bind_mobile);
    }
}
