/*
 * One-tap phone login screen built on BaseFragmentOneKeyLogin. onViewCreated fills the phone
 * number, button texts and header from LoginManager's custom config, then wires throttled taps.
 * The one-tap button records a ONE_KEY_LOGIN selection and starts the flow controller's login; the
 * other-type view records PHONE_NUM and opens phone login; both act only after checkProtocolAgreed
 * passes. onThirdLoginClick dispatches on the same selectedLoginType field. When the config's type
 * is 2, a reduced layout with a help link appears, and for a user without a session a
 * switch-account action that logs out.
 */
package com.zalvotec.who.login.oneclicklogin;

import android.content.Context;
import unnamed.UserSession;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.common.psm.login.LoginType;
import com.zalvotec.sdk.log.Policy;
import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.who.login.R;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;
import unnamed.EnvChecker;
import unnamed.ExitHandler;
import unnamed.LoginManager;
import unnamed.LoginTrackReporter;
import unnamed.RouteNavigator;
import unnamed.AppInfoSpManager;
import unnamed.SkinManager;
import com.jakewharton.rxbinding.view.RxView;

/**
 * 一键登陆界面
 */

public class FragmentOneKeyLogin extends BaseFragmentOneKeyLogin {

    @Override
    public int getLayoutId() {
        return R.layout.one_key_login;
    }

    @Override
    public String getHeaderText() {
        // Uses the default header when no last login account is stored (null or empty), and the
        // returning-account header otherwise.
        return getString(TextUtils.isEmpty(AppInfoSpManager.getInstance().getLastLoginAccount()) ? R.string.one_key_login_header_text_default : R.string.one_key_login_header_text);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView phoneNumberView = (TextView) view.findViewById(R.id.phone_number);
        TextView otherTypeHandleView = (TextView) view.findViewById(R.id.other_type_handle);
        TextView oneKeyButton = (TextView) view.findViewById(R.id.one_key_button);
        TextView switchOtherAccountView = (TextView) view.findViewById(R.id.switch_other_account);
        TextView headerTextView = (TextView) view.findViewById(R.id.header_text);
        // True only when a custom config exists and its type is 2. It chooses the reduced layout
        // below and whether the agreement sentence gets its two extra link names.
        boolean isLoggedIn = LoginManager.getInstance().getCustomConfig() != null
                && LoginManager.getInstance().getCustomConfig().getType() == 2;

        if (LoginManager.getInstance().getCustomConfig() != null) {
            phoneNumberView.setText(LoginManager.getInstance().getCustomConfig().getSecurityPhone());
            oneKeyButton.setText(LoginManager.getInstance().getCustomConfig().getName());
            otherTypeHandleView.setText(LoginManager.getInstance().getCustomConfig().getLinkUrl());
            headerTextView.setText(LoginManager.getInstance().getCustomConfig().getDescription());
        } else {
            WBLogger.Remote.logCustom(2, "login", "one_key_login", "获取手机号失败", Policy.POLICY_MIDDLE);
        }

        RxView.clicks(oneKeyButton).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                //一键登陆
                selectedLoginType = new LoginTypeBean(0, "创蓝", LoginType.ONE_KEY_LOGIN);
                if (!checkProtocolAgreed()) {
                    return;
                }
                if (loginActivity != null) {
                    loginActivity.loginFlowController.startLogin();
                }
            }
        });
        final boolean finalIsLoggedIn = isLoggedIn;
        RxView.clicks(otherTypeHandleView).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                //免密登陆
                selectedLoginType = new LoginTypeBean(LoginType.PHONE_NUM);
                if (!checkProtocolAgreed()) {
                    return;
                }
                if (loginActivity != null) {
                    if (LoginManager.getInstance().getCustomConfig() != null) {
                        // The page type follows the config's type when a config exists; otherwise
                        // the bean keeps what its constructor set.
                        selectedLoginType.setPageType(LoginManager.getInstance().getCustomConfig().getType());
                    }
                    if (loginActivity != null) {
                        if (LoginManager.getInstance().getLoginType() == 1) {
                            loginActivity.loginFlowController.showPhoneLogin();
                        } else {
                            loginActivity.loginFlowController.showPhoneLogin();
                        }
                    }
                }
            }
        });
        if (protocolText != null) {
            // Builds the agreement sentence: the two-character prefix, then the privacy name, then
            // a line break and two link names unless finalIsLoggedIn is set. Without a config
            // nothing is set, and the view keeps its layout text.
            StringBuilder sb1 = new StringBuilder("同意");
            if (LoginManager.getInstance().getCustomConfig() != null) {
                sb1.append(LoginManager.getInstance().getCustomConfig().getPrivacyName());
                int len = LoginManager.getInstance().getCustomConfig().getPrivacyName().length();
                if (!finalIsLoggedIn) {
                    sb1.append("\n 服务协议 和 隐私政策");
                }
                SpannableString spannableString = new SpannableString(sb1.toString());
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(SkinManager.getInstance().getResourceProvider().getColor("text_t4_color"));
                ProtocolSpan span = new ProtocolSpan(3, new WeakReference<Context>(getContext()));
                // The privacy name starts at index 2, right after the two-character prefix. With a
                // 6-character name, the span covers 2 to 8.
                spannableString.setSpan(span, 2, 2 + len, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                spannableString.setSpan(foregroundColorSpan, 2, 2 + len, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                if (!finalIsLoggedIn) {
                    ForegroundColorSpan serverLink = new ForegroundColorSpan(SkinManager.getInstance().getResourceProvider().getColor("text_t4_color"));
                    ForegroundColorSpan secretLink = new ForegroundColorSpan(SkinManager.getInstance().getResourceProvider().getColor("text_t4_color"));

                    ProtocolSpan secertSpan = new ProtocolSpan(1, new WeakReference<Context>(getContext()));
                    // These offsets count back from the end of the fixed suffix. Its last 11
                    // characters are a four-character name, a space, one character, a space and
                    // another four-character name. So length - 11 to length - 7 covers the first
                    // name, and length - 4 to length covers the last. Changing the suffix text
                    // means changing these offsets too.
                    spannableString.setSpan(new ProtocolSpan(0, new WeakReference<Context>(getContext())), spannableString.length() - 11, spannableString.length() - 7, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    spannableString.setSpan(secertSpan, spannableString.length() - 4, spannableString.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    spannableString.setSpan(serverLink, spannableString.length() - 11, spannableString.length() - 7, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    spannableString.setSpan(secretLink, spannableString.length() - 4, spannableString.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                }

                protocolText.setText(spannableString);
                // LinkMovementMethod lets clickable spans in this text react to taps.
                protocolText.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }

        if (finalIsLoggedIn) {
            // In the reduced layout the agreement text shows without its checkbox, and help, the
            // login type list and back are hidden. The skip option appears only for a user who
            // already has a session.
            protocolLayout.setVisibility(View.VISIBLE);
            protocolCheckBox.setVisibility(View.GONE);
            helpIcon.setVisibility(View.GONE);
            loginTypeList.setVisibility(View.GONE);
            if (UserSession.isLoggedIn()) {
                skipText.setVisibility(View.VISIBLE);
            }
            backIcon.setVisibility(View.GONE);
            TextView descTextView = (TextView) view.findViewById(R.id.desc);
            descTextView.setVisibility(View.VISIBLE);
            RxView.clicks(descTextView).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    RouteNavigator.navigate(getContext(), EnvChecker.helpPageUrl);
                }
            });
            LoginTrackReporter.trackEnterCellnDirect(getContext());
        }

        // The switch-account action is shown only in the reduced layout and only when no user
        // session exists.
        if (finalIsLoggedIn && !UserSession.isLoggedIn()) {
            switchOtherAccountView.setVisibility(View.VISIBLE);
            RxView.clicks(switchOtherAccountView).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    ExitHandler.logoutNow();
                    LoginTrackReporter.trackOtherCelln(getContext());
                    if (!UserSession.isLoggedIn()) {
                        // Login mode 1 is stored only if the logout left no session.
                        AppInfoSpManager.getInstance().setLoginMode(1);
                    }
                }
            });
        }
    }

    @Override
    public void onThirdLoginClick() {
        // Assumes selectedLoginType was set by one of the taps above. The one-tap and phone types
        // are handled here and return; any other type goes to the base class.
        if (selectedLoginType.getLoginType() == LoginType.ONE_KEY_LOGIN) {
            if (loginActivity != null) {
                loginActivity.loginFlowController.startLogin();
            }
            return;
        } else if (selectedLoginType.getLoginType() == LoginType.PHONE_NUM) {//免密登录
            if (loginActivity != null) {
                if (LoginManager.getInstance().getLoginType() == 1) {
                    loginActivity.loginFlowController.showPhoneLogin();
                } else {
                    loginActivity.loginFlowController.showPhoneLogin();
                }
            }
            return;
        }
        super.onThirdLoginClick();
    }

    /**
     * The loginTypeList used here is the parameter, not the field of the same name. Does nothing
     * when the view has no more button. The button starts hidden when hideOnLogin is set and a
     * session exists, and hides itself after revealing a hidden list.
     */
    public final void setupMoreButton(View contextView, RecyclerView loginTypeList, boolean hideOnLogin) {
        View moreBtn = contextView.findViewById(R.id.login_third_more_tv);
        if (moreBtn != null) {
            moreBtn.setVisibility(View.VISIBLE);
            if (hideOnLogin && UserSession.isLoggedIn()) {
                moreBtn.setVisibility(View.GONE);
            }
            moreBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (loginTypeList.getVisibility() == View.GONE) {
                        loginTypeList.setVisibility(View.VISIBLE);
                        moreBtn.setVisibility(View.GONE);
                    }
                }
            });
        }
    }
}
