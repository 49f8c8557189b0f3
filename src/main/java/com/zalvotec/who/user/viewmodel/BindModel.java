/*
 * Runs phone-binding and binding-change requests through the passport SDK and reports the outcome
 * to the screen. Each request takes an SDK callback that first drops the result if the view
 * model's subscriptions have been released. On status 0 it emits a null value on bindResult and
 * toasts the server message; on any other status it toasts an error and files a failure report.
 * The screen reads bindResult through getBindResult, and errorMessage is the fallback text for
 * failures that arrive without a message.
 */
package com.zalvotec.who.user.viewmodel;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.zalvotec.common.core.base.vm.BaseMvvmViewModel;
import com.zalvotec.core.passport.AccountSafety;
import com.zalvotec.core.passport.Passport;

import unnamed.PassportAlarmReporter;
import unnamed.SimplePassportCallback;
import unnamed.AppToastUtil;

public class BindModel extends BaseMvvmViewModel {
    public ObservableField<Integer> bindStatus = new ObservableField<>(0);
    /**
     * Carries no data: the null value set on success is itself the signal, so observers react to
     * the emission and not to its content.
     */
    public MutableLiveData<Void> bindResult = new MutableLiveData<>();
    public String errorMessage;

    /**
     * The number sent to the SDK is prefix and countryCode joined with no separator, in that
     * order, and code is the verification code.
     */
    public void bindPhone(String prefix, String countryCode, String code) {
        Passport.bindPlatform(prefix + countryCode, code, new SimplePassportCallback<Void>() {
            @Override
            public void onResult(int statusCode, @Nullable Void data, @Nullable String message) {
                if (mCompositeSubscription.isUnsubscribed()) return;
                // Status 0 means success and returns early, so only non-zero codes reach the toast
                // and the failure report below.
                if (statusCode == 0) {
                    bindResult.setValue(null);
                    AppToastUtil.show(message);
                    return;
                } else if (!TextUtils.isEmpty(message)) {
                    AppToastUtil.show(message);
                } else {
                    showToast(errorMessage);
                }
                // Reached on every non-zero status, whichever toast was shown, and tagged as an
                // sms bind failure.
                PassportAlarmReporter.reportFailure("sms", statusCode, "bind");
            }
        });
    }


    /**
     * type picks the SDK call: 1 resets the password with code, 2 changes the binding to
     * countryCode followed by prefix, and any other value changes the password with code.
     */
    public void updateBinding(String prefix, String countryCode, int type, String code) {
        switch (type) {
            case 1:
                AccountSafety.resetPassword(code, new SimplePassportCallback<Void>() {
                    @Override
                    public void onResult(int statusCode, @Nullable Void data, @Nullable String message) {
                        super.onResult(statusCode, data, message);
                        if (mCompositeSubscription.isUnsubscribed()) return;
                        if (statusCode == 0) {
                            bindResult.setValue(null);
                            AppToastUtil.show(message);
                            return;
                        } else if (!TextUtils.isEmpty(message)) {
                            // With no server message these branches show no toast but still file
                            // the failure report.
                            showToast(message);
                        }
                        PassportAlarmReporter.reportFailure("sms", statusCode, "changeBind");
                    }
                });
                break;
            case 2:
                AccountSafety.changeBind(countryCode + prefix, new SimplePassportCallback<Void>() {
                    @Override
                    public void onResult(int statusCode, @Nullable Void data, @Nullable String message) {
                        super.onResult(statusCode, data, message);
                        if (mCompositeSubscription.isUnsubscribed()) return;
                        if (statusCode == 0) {
                            bindResult.setValue(null);
                            AppToastUtil.show(message);
                            return;
                        } else if (!TextUtils.isEmpty(message)) {
                            showToast(message);
                        }
                        PassportAlarmReporter.reportFailure("sms", statusCode, "changeBind");
                    }
                });
                break;
            default:
                AccountSafety.changePassword(code, new SimplePassportCallback<Void>() {
                    @Override
                    public void onResult(int statusCode, @Nullable Void data, @Nullable String message) {

                        if (mCompositeSubscription.isUnsubscribed()) return;
                        if (statusCode == 0) {
                            bindResult.setValue(null);
                            AppToastUtil.show(message);
                            return;
                        } else if (!TextUtils.isEmpty(message)) {
                            AppToastUtil.show(message);
                        } else {
                            showToast(errorMessage);
                        }
                        // This branch files its report as unBind, while types 1 and 2 file theirs
                        // as changeBind.
                        PassportAlarmReporter.reportFailure("sms", statusCode, "unBind");
                    }
                });
                break;
        }
    }

    public MutableLiveData<Void> getBindResult() {
        return bindResult;
    }
}
