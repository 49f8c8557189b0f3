/*
 * Second login step that asks the user either to verify a real name with an ID number or to bind a
 * mobile number with an SMS code. The ID form goes through bindIdCard, which reports success to
 * the login activity's flow controller. The send-code button's state is shared by three paths.
 * onPhoneInput enables it for a plausible number; a tap disables it and calls
 * requestVerificationCode. A successful send starts ResendTimer on handler, counting
 * countdownSeconds down each second and re-enabling the button at zero.
 */
package com.zalvotec.who.login.oneclicklogin;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonElement;
import com.zalvotec.common.core.base.fragment.BaseFragment;
import com.zalvotec.common.psm.common.bean.CountryModel;
import com.zalvotec.core.passport.AccountSafety;
import com.zalvotec.core.passport.Passport;
import com.zalvotec.core.widget.utils.keyboard.KeyboardUtils;
import com.zalvotec.who.login.R;
import com.zalvotec.who.login.activity.BaseLoginActivity;
import com.zalvotec.who.login.activity.OneClickLoginActivity;
import com.zalvotec.who.login.bean.LoginHelp;
import com.zalvotec.who.login.widget.FormatEditText;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.LoginFlowResult;
import unnamed.AppEnvConfig;
import unnamed.RouteNavigator;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.EnvChecker;
import unnamed.SkinManager;
import unnamed.ErrorReporter;
import unnamed.PassportAlarmReporter;
import unnamed.ImChatUrls;
import unnamed.SimplePassportCallback;
import unnamed.AppInfoSpManager;
import unnamed.LoginTrackReporter;
import unnamed.LoginApiClient;
import unnamed.SchedulerProvider2;
import unnamed.HttpResultCallback;
import unnamed.GsonHolder;
import unnamed.AppStringUtils;

/**
 * 需要绑定手机号 or 实名验证
 */
public class FragmentPhoneAndIDCardBind extends BaseFragment implements FormatEditText.OnPhoneInputListener {
    /**
     * Posts ResendTimer ticks. onDestroyView clears it, so no tick runs after the view is gone.
     */
    public Handler handler = new Handler();
    public ResendTimer resendTimer = new ResendTimer();
    public BaseLoginActivity loginActivity;
    public TextView countryCodeView;
    public TextView verificationCodeButton;
    public String mobile;
    /**
     * Seconds left in the resend countdown. It is reset to 60 on each successful send, and
     * ResendTimer shows it and then decrements it.
     */
    public int countdownSeconds = 60;
    public String countryName;
    /**
     * True from a successful send until the countdown reaches zero. While it is set, onPhoneInput
     * leaves the button alone.
     */
    public boolean isCounting = false;
    public ScrollView scrollView;
    public FrameLayout container;
    public KeyboardUtils.KeyboardObserver keyboardListener;
    //发送验证码的次数(>0就要显示重新发送了)
    public int sendCount = 0;

    public void applyTheme(View view) {
        SkinManager.getInstance().applySkin(view);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The mobile argument may carry a country code and a number separated by a space, as
            // the display code in onCreateView expects.
            mobile = getArguments().getString("mobile");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.phone_idcard_bind, container, false);
        view.findViewById(R.id.why_bind).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onWhyBindClick();
            }
        });
        TextView nameView = (TextView) view.findViewById(R.id.name);
        TextView numberView = (TextView) view.findViewById(R.id.number);
        countryCodeView = (TextView) view.findViewById(R.id.country_code);
        verificationCodeButton = (TextView) view.findViewById(R.id.get_verification_code);
        view.findViewById(R.id.submit_id_card).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(nameView.getText().toString())
                        || TextUtils.isEmpty(numberView.getText().toString())) {
                    return;
                }
                // The fields are checked untrimmed but sent trimmed, always with type 1.
                bindIdCard(nameView.getText().toString().trim(), numberView.getText().toString().trim(), 1);
            }
        });
        FormatEditText mobileInput = (FormatEditText) view.findViewById(R.id.input_mobile);
        mobileInput.setOnPhoneInputListener(this);
        verificationCodeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(countryCodeView.getText().toString().trim()) ||
                        TextUtils.isEmpty(mobileInput.getText().toString().trim())) {
                    return;
                }
                // The button is disabled before the request, so repeated taps cannot send again. A
                // failed send re-enables it; after a success, ResendTimer does.
                setSendButtonState(false);
                // The full number is the code followed by the input without spaces; for example,
                // code +1 with input 555 0100 gives +15550100.
                requestVerificationCode(countryCodeView.getText().toString().trim() + stripSpaces(mobileInput.getText().toString().trim()), countryCodeView.getText().toString().trim());
            }
        });
        view.findViewById(R.id.country_code).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the country code route for a result with request code 1.
                ARouter.getInstance().build("/personal/countryCode")
                        .navigation(getActivity(), 1);
            }
        });

        final EditText verificationCodeInput = (EditText) view.findViewById(R.id.input_verification_code);
        view.findViewById(R.id.submit_mobile).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(countryCodeView.getText().toString().trim()) ||
                        TextUtils.isEmpty(mobileInput.getText().toString().trim()) ||
                        TextUtils.isEmpty(verificationCodeInput.getText().toString().trim())) {
                    return;
                }

                // Binding is delegated to OneClickLoginActivity; under any other activity the tap
                // does nothing.
                if (getActivity() == null || !(getActivity() instanceof OneClickLoginActivity)) {
                    return;
                }
                ((OneClickLoginActivity) getActivity()).bindAccountSimple(countryCodeView.getText().toString().trim() + stripSpaces(
                        mobileInput.getText().toString().trim()), verificationCodeInput.getText().toString().trim(), countryCodeView.getText().toString().trim());
            }
        });
        if (!TextUtils.isEmpty(mobile)) {
            // Shows the part after the first space, so "+86 13800000000" shows 13800000000;
            // without a space the whole string is shown. The inland event is tracked only when the
            // first part is exactly +86.
            String[] str = mobile.split(" ");
            if (str.length > 1) {
                ((TextView) view.findViewById(R.id.mobile)).setText("" + str[1]);
            } else {
                ((TextView) view.findViewById(R.id.mobile)).setText("" + mobile);
            }
            if ("+86".equals(str[0])) {
                LoginTrackReporter.trackEnterSecondRealnameInland(getContext());
            } else {
                LoginTrackReporter.trackEnterSecondRealnameOversea(getContext());
            }
        }
        // loginActivity stays null under other activities, and bindIdCard's success callback uses
        // it.
        if (getActivity() instanceof BaseLoginActivity) {
            loginActivity = (BaseLoginActivity) getActivity();
        }
        ImageView helpView = (ImageView) view.findViewById(R.id.help);
        helpView.setImageResource(R.drawable.assistant_manager_dark);
        helpView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onHelpClick();
            }
        });
        ImageView backImage = (ImageView) view.findViewById(R.id.back);
        backImage.setVisibility(View.VISIBLE);
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() instanceof OneClickLoginActivity) {
                    ((OneClickLoginActivity) getActivity()).onBackPressed();
                }
            }
        });
        // The button starts with the same background that the disabled state uses.
        verificationCodeButton.setBackground(SkinManager.getInstance().getResourceProvider().getDrawable("al_follow_user_bg"));
        // Runs last so the skin applies to every view set up above.
        applyTheme(view);
        return view;
    }

    public final void bindIdCard(String name, String idCardNumber, int type) {
        showLoading();
        HttpResultCallback<JsonElement> httpResultCallback = new HttpResultCallback<JsonElement>() {
            @Override
            public void onFail(int code, String message, JsonElement response) {
                dismissLoading();
                showFailToast(message);
            }

            @Override
            public void onSuccess(JsonElement response, String rawMessage) {
                // Success leaves the loading indicator to whatever handles the dispatched result.
                // Failure and exception both dismiss it, but only a failure shows its message.
                loginActivity.loginFlowController.dispatchLoginState(new LoginFlowResult());
            }

            @Override
            public void onException(Throwable throwable) {
                dismissLoading();
            }
        };
        // When shouldUseRust returns true, the request goes through AccountSafety with the same
        // callback and the method returns. Otherwise LoginApiClient runs it on
        // SchedulerProvider2's schedulers, and the subscription joins mCompositeSubscription with
        // this fragment's other subscriptions.
        if (AccountSafety.shouldUseRust()) {
            AccountSafety.verifyRealName(name, idCardNumber, type, httpResultCallback);
            return;
        }

        mCompositeSubscription.add(LoginApiClient.getService()
                .verifyRealName(name, idCardNumber, type)
                .compose(SchedulerProvider2.scheduler())
                .subscribe(httpResultCallback));
    }

    /**
     * Removes every space character, so " 555 0100 " becomes "5550100"; other whitespace is
     * removed only at the ends, by trim.
     */
    public String stripSpaces(String text) {
        return "" + text.trim().replaceAll(" ", "");
    }

    private void showFailToast(String text) {
        if (!TextUtils.isEmpty(text)) {
            showToast(text);
        }
    }

    /**
     * 是不是国内区号
     *
     * @param countryCode 区号
     * @return true：是
     */
    public boolean isChinaCode(String countryCode) {
        // Exact string match against the resource value, so the code text must equal it character
        // for character.
        return TextUtils.equals(countryCode, getResources().getString(R.string.login_str_china_code));
    }

    /**
     * 是不是合法的国内手机号码
     *
     * @param phone 待校验的手机号码
     * @return true：是
     */
    public boolean isValidPhone(String phone) {
        // Matches exactly 11 digits starting with 1. For example, 13800000000 passes, while 12
        // digits or a leading 2 fail.
        String regExp = "^[1][0-9]{10}$";
        Pattern pattern = Pattern.compile(regExp);
        Matcher matcher = pattern.matcher(phone);
        return matcher.matches();
    }

    public void onCountrySelected(CountryModel model) {
        countryName = model.getCountryName();
        countryCodeView.setText("" + model.getCountryNumber());
    }

    public void onHelpClick() {
        String json = AppInfoSpManager.getInstance().getLoginHelp();
        // Gson returns null for null or empty JSON input, which ends the method here.
        LoginHelp help = GsonHolder.getGson().fromJson(json, LoginHelp.class);
        if (help == null) {
            return;
        }

        // Online builds open the URL from the stored help JSON; other builds open the chat URL
        // instead.
        String url = AppEnvConfig.isOnline ? help.getUrl() : ImChatUrls.getChatUrl();

        RouteNavigator.navigate(getContext(), url);
    }

    public void onWhyBindClick() {
        RouteNavigator.navigate(getContext(), EnvChecker.helpPageUrl);
    }

    private void requestVerificationCode(final String phone, String countryCode) {
        Passport.sendVerifyCode(phone, "", new SimplePassportCallback<Void>() {
            @Override
            public void onResult(int code, @Nullable Void data, @Nullable String message) {
                // A result that arrives after the fragment's subscriptions were cleared is
                // dropped.
                if (mCompositeSubscription.isUnsubscribed()) {
                    return;
                }

                if (code == 0) {
                    if (!TextUtils.isEmpty(message)) {
                        showToast(message);
                    }
                    // Once sendCount is above 0, setSendButtonState shows the retry label when it
                    // enables the button.
                    ++sendCount;
                    countdownSeconds = 60;
                    isCounting = true;
                    // The first tick runs one second later and shows 60s.
                    handler.postDelayed(resendTimer, 1000);// 开启计时器
                } else {
                    if (!TextUtils.isEmpty(message)) {
                        showToast(message);
                    }
                    setSendButtonState(true);// 请求failure后,设置可点击
                    PassportAlarmReporter.reportFailure("sms", code, "bind");
                }
            }
        });
    }

    /**
     * Enabling also picks the label: the retry text after any successful send, and the first-send
     * text otherwise. Disabling changes only colors and background, so the label stays until
     * ResendTimer overwrites it.
     */
    public final void setSendButtonState(boolean enabled) {
        verificationCodeButton.setEnabled(enabled);
        if (enabled) {
            verificationCodeButton.setTextColor(Color.parseColor("#000000"));
            verificationCodeButton.setBackgroundResource(com.zalvotec.business.base.R.drawable.follow_album_room_bg);
            if (sendCount > 0) {
                verificationCodeButton.setText(R.string.login_retry_send);
            } else {
                verificationCodeButton.setText(R.string.login_str_retrieve_vcode);
            }
        } else {
            int color = SkinManager.getInstance().getResourceProvider().getColor("text_t8_color");
            verificationCodeButton.setTextColor(color);
            Drawable drawable = SkinManager.getInstance().getResourceProvider().getDrawable("al_follow_user_bg");
            verificationCodeButton.setBackground(drawable);
        }
    }

    private void enableSendButton() {
        setSendButtonState(true);
    }

    private void disableSendButton() {
        setSendButtonState(false);
    }

    @Override
    public void onPhoneInput(boolean isContent, int currentLength, String s) {
        // 倒计时时不做任何处理
        if (isCounting) {
            return;
        }
        // The country code and the length decide the button state. With the China code, any length
        // other than 11 disables the button. At 11, a valid number enables it, and an invalid one
        // shows an error toast and leaves the state unchanged.
        if (isContent) {// 有输入手机号时
            if (isChinaCode(countryCodeView.getText().toString())) {
                if (currentLength != 11) {
                    disableSendButton();
                    return;
                } else {
                    if (isValidPhone(s)) {
                        enableSendButton();
                        return;
                    } else {
                        showToast(getResources().getString(R.string.login_str_phone_error));
                        return;
                    }
                }
            }

            // For other country codes, fewer than 6 characters keep the button disabled; from 6
            // onward AppStringUtils.isValidMobile decides.
            if (currentLength < 6) {
                disableSendButton();
                return;
            }

            if (AppStringUtils.isValidMobile(s)) {
                enableSendButton();
            } else {
                disableSendButton();
            }
        } else {
            disableSendButton();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops pending ResendTimer ticks so the countdown stops with the view.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Each run shows the current value and then decrements it, so after a send it shows 60s down
     * to 1s. The run after 1s sees 0, clears isCounting and re-enables the button, about 61
     * seconds after the send.
     */
    public class ResendTimer implements Runnable {
        @Override
        public void run() {
            if (verificationCodeButton == null) {
                return;
            }
            if (countdownSeconds <= 0) {// 到时间
                isCounting = false;
                setSendButtonState(true);
                // Also clears any other pending callbacks on handler.
                handler.removeCallbacksAndMessages(null);
            } else {// 没有到时间
                isCounting = true;
                verificationCodeButton.setText(countdownSeconds-- + "s");
                handler.postDelayed(this, 1000);
            }
        }
    }
}
