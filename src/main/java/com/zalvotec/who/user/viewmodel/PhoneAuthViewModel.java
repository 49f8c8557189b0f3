package com.zalvotec.who.user.viewmodel;

import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonElement;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.common.core.base.service.HttpBaseApiServiceProvider;
import com.zalvotec.common.core.base.vm.BaseMvvmViewModel;
import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.core.base.WBContext;
import com.zalvotec.core.passport.AccountSafety;
import com.zalvotec.core.passport.Passport;
import com.zalvotec.passport.PassportType;
import com.zalvotec.phone.PhonePassportArgs;
import com.zalvotec.sdk.http.exception.V2ApiException;
import com.zalvotec.who.event.BindPhoneEvent;
import com.zalvotec.who.user.R;

import unnamed.ApiClient;
import unnamed.HttpResultCallback;
import unnamed.PassportAlarmReporter;
import unnamed.SimplePassportCallback;
import unnamed.SchedulerProvider2;
import unnamed.UserSession;

/**
 * Shared by PhoneAuthActivity and its three fragments (scoped to the activity).
 * authMode (the activity's "biz" extra): 1 = login verification by a reply SMS (the server's pop 9101,
 * PushDialogHelper), 0 = changing the bound phone (NewAccountSecurityActivity, newChangeBind): the old
 * phone answers an SMS, then a new number gets a code. Results go out as one-shot {@link Event}s.
 */
public class PhoneAuthViewModel extends BaseMvvmViewModel {

    /** The pop type of the login phone verification (PushDialogHelper opens this page for it). */
    public static final int POP_TYPE_PHONE_AUTH = 9101;

    public final MutableLiveData<Event<Integer>> statusResult = new MutableLiveData<>();
    public final MutableLiveData<Event<Boolean>> sendCodeResult = new MutableLiveData<>();
    public final MutableLiveData<Event<Pair<Integer, String>>> pairResult = new MutableLiveData<>();
    public final MutableLiveData<Event<String>> phoneNumberResult = new MutableLiveData<>();
    public final MutableLiveData<Event<Boolean>> bindResult = new MutableLiveData<>();

    private int authMode = -1;
    private String extra;
    private String phoneNumber;
    private boolean sending;
    private int resendCountdown;
    private int bindCountdown;
    /** The new phone number typed on ReBindNewPhoneFragment (the code page sends to it again). */
    private String smsCode;
    private String defaultCountryCode = WBContext.getContext().getString(R.string.m_user_str_china_code);

    /** Data is used once: the first observer to ask gets it, later ones get null. */
    public static final class Event<T> {
        private final T content;
        private boolean handled;

        public Event(T content) {
            this.content = content;
        }

        @Nullable
        public T getContentIfNotHandled() {
            if (handled) {
                return null;
            }
            handled = true;
            return content;
        }
    }

    public int getAuthMode() {
        return authMode;
    }

    public void setAuthMode(int authMode) {
        this.authMode = authMode;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public boolean isSmsMode() {
        return authMode == 1;
    }

    public boolean isAccountMode() {
        return authMode == 0;
    }

    public boolean isSending() {
        return sending;
    }

    public String getPhoneNumber2() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public int getResendCountdown() {
        return resendCountdown;
    }

    public void decrementResendCountdown() {
        resendCountdown--;
    }

    public int getBindCountdown() {
        return bindCountdown;
    }

    public void decrementBindCountdown() {
        bindCountdown--;
    }

    public String getSmsCode() {
        return smsCode;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }

    public String getDefaultCountryCode() {
        return defaultCountryCode;
    }

    public void setDefaultCountryCode(String defaultCountryCode) {
        this.defaultCountryCode = defaultCountryCode;
    }

    /** 2 = enter the new number, 3 = enter its code (PhoneAuthActivity switches the page). */
    public void postStatus(int status) {
        statusResult.setValue(new Event<>(status));
    }

    /**
     * Asks the server to send the SMS the user must answer: the login-verification SMS in SMS mode,
     * the change-bind SMS to the bound phone in account mode (token = the captcha result, or "").
     */
    public void submitSmsCode(String token) {
        if (isSmsMode()) {
            HttpResultCallback<JsonElement> callback = new HttpResultCallback<JsonElement>() {
                @Override
                public void onSuccess(@Nullable JsonElement data, @Nullable String msg) {
                    onSmsSent();
                }

                @Override
                public void onFail(int code, @Nullable String msg, @Nullable JsonElement data) {
                    if (!TextUtils.isEmpty(msg)) showToast(msg);
                }

                @Override
                public void onException(Throwable ex) {
                }
            };
            if (Passport.isRustEnabled()) {
                Passport.queryBindStatus(POP_TYPE_PHONE_AUTH, callback);
            } else {
                mCompositeSubscription.add(ApiClient.getInstance().startSafetyDefend(POP_TYPE_PHONE_AUTH)
                        .compose(SchedulerProvider2.applySchedulers())
                        .subscribe(callback));
            }
            return;
        }
        AccountSafety.resetPassword(token, new SimplePassportCallback<Void>() {
            @Override
            public void onResult(int statusCode, @Nullable Void data, @Nullable String message) {
                if (mCompositeSubscription.isUnsubscribed()) return;
                if (statusCode == 0) {
                    onSmsSent();
                    return;
                } else if (!TextUtils.isEmpty(message)) {
                    showToast(message);
                }
                PassportAlarmReporter.reportFailure("sms", statusCode, "changeBind");
            }
        });
    }

    private void onSmsSent() {
        sending = true;
        resendCountdown = 60;
        sendCodeResult.setValue(new Event<>(true));
    }

    /** After the user answered the SMS: asks the server whether the answer came. Posts (code, message). */
    public void getSMSVerificationCode() {
        if (isSmsMode()) {
            HttpResultCallback<JsonElement> callback = new HttpResultCallback<JsonElement>() {
                @Override
                public void onSuccess(@Nullable JsonElement data, @Nullable String msg) {
                    pairResult.setValue(new Event<>(new Pair<>(0, msg == null ? "" : msg)));
                }

                @Override
                public void onFail(int code, @Nullable String msg, @Nullable JsonElement data) {
                    onVerifyFailed(code, msg);
                }

                @Override
                public void onException(Throwable ex) {
                    // codes under 20000 (2028 too) come as V2ApiException (GsonResponseConverter), already
                    // reported to the app's error handler
                    if (ex instanceof V2ApiException) {
                        String desc = ((V2ApiException) ex).getErrorDesc();
                        pairResult.setValue(new Event<>(new Pair<>(((V2ApiException) ex).getErrorCode(), desc == null ? "" : desc)));
                    }
                }
            };
            if (Passport.isRustEnabled()) {
                Passport.checkBind(POP_TYPE_PHONE_AUTH, callback);
            } else {
                mCompositeSubscription.add(ApiClient.getInstance().checkSafetyDefend(POP_TYPE_PHONE_AUTH)
                        .compose(SchedulerProvider2.applySchedulers())
                        .subscribe(callback));
            }
            return;
        }
        AccountSafety.getSecurityToken(new SimplePassportCallback<String>() {
            @Override
            public void onResult(int statusCode, @Nullable String failInfo, @Nullable String message) {
                if (mCompositeSubscription.isUnsubscribed()) return;
                if (statusCode == 0) {
                    pairResult.setValue(new Event<>(new Pair<>(0, message == null ? "" : message)));
                    return;
                }
                onVerifyFailed(statusCode, TextUtils.isEmpty(failInfo) ? message : failInfo);
                PassportAlarmReporter.reportFailure("sms", statusCode, "changeBind");
            }
        });
    }

    /** 2028 (the answer did not come or was wrong) is shown by the page as a dialog; other codes as a toast. */
    private void onVerifyFailed(int code, @Nullable String msg) {
        if (code != 2028 && !TextUtils.isEmpty(msg)) {
            showToast(msg);
        }
        pairResult.setValue(new Event<>(new Pair<>(code, msg == null ? "" : msg)));
    }

    /** Reloads the account's bound phone number (after the user came back from the recover-account page). */
    public void loadUserPhone() {
        mCompositeSubscription.add(HttpBaseApiServiceProvider.apiService().getUserInfoV3(UserSession.getUserId(), "android")
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new HttpResultCallback<UserInfo>() {
                    @Override
                    public void onSuccess(@Nullable UserInfo data, @Nullable String msg) {
                        if (data != null) {
                            phoneNumberResult.setValue(new Event<>(data.phoneNumber));
                        }
                    }

                    @Override
                    public void onFail(int code, @Nullable String msg, @Nullable UserInfo data) {
                    }

                    @Override
                    public void onException(Throwable ex) {
                    }
                }));
    }

    /** Sends a code to the new number (change-bind flow, as BindModel.updateBinding type 2). */
    public void sendBindSms(String countryCode, String phone) {
        AccountSafety.changeBind(countryCode + phone, new SimplePassportCallback<Void>() {
            @Override
            public void onResult(int statusCode, @Nullable Void data, @Nullable String message) {
                if (mCompositeSubscription.isUnsubscribed()) return;
                if (statusCode == 0) {
                    bindCountdown = 60;
                    bindResult.setValue(new Event<>(true));
                    return;
                } else if (!TextUtils.isEmpty(message)) {
                    showToast(message);
                }
                PassportAlarmReporter.reportFailure("sms", statusCode, "changeBind");
            }
        });
    }

    /**
     * Binds the new number with its code (as CheckNumberModel.updatePhoneBinding type 2); on success the
     * account pages hear BindPhoneEvent and this page closes.
     */
    public void bindPhone(String code, String countryCode, String phone) {
        AccountSafety.rebindPassport(new PhonePassportArgs(countryCode + phone, code), new SimplePassportCallback<Void>() {
            @Override
            public void onResult(int statusCode, @Nullable Void data, @Nullable String message) {
                if (mCompositeSubscription.isUnsubscribed()) return;
                if (statusCode == 0) {
                    AppEventObserveManager.getInstance().notifyIBindPhoneEventListener(new BindPhoneEvent(true));
                    if (!TextUtils.isEmpty(message)) showToast(message);
                    else showToast(R.string.str_bind_success);
                    finish();
                    return;
                } else if (!TextUtils.isEmpty(message)) {
                    showToast(message);
                }
                PassportAlarmReporter.reportFailure("changeBind", statusCode, PassportType.PHONE.getPrincipalType());
            }
        });
    }
}
