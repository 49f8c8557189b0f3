/*
 * Drives the phone-verification flows: binding a phone to the account, re-verifying or replacing
 * it, unbinding a passport with an SMS code, and loading the cancel-binding helper config. Each
 * passport call goes through AccountSafety or Passport with a SimplePassportCallback. The callback
 * drops the result once mCompositeSubscription is unsubscribed, treats status 0 as success, toasts
 * the server message when there is one, and reports failures through PassportAlarmReporter. Each
 * flow signals success its own way: a BindPhoneEvent broadcast, ARouter navigation, or a value on
 * cancelState or phoneBindState. The message fields are toast texts used only when the server
 * sends none, and nothing in this class assigns them.
 */
package com.zalvotec.who.user.viewmodel;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.common.core.base.vm.BaseMvvmViewModel;
import com.zalvotec.core.passport.AccountSafety;
import com.zalvotec.core.passport.Passport;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.passport.PassportType;
import com.zalvotec.phone.PhonePassportArgs;
import com.zalvotec.phone.PhoneUnbindPassportArgs;
import com.zalvotec.sdk.uniffi.passport.CancelBindAssistantConfDataFFi;

import unnamed.ApiClient;
import com.zalvotec.who.event.BindPhoneEvent;
import unnamed.HttpResultCallback;
import unnamed.PassportTypeHelper;
import unnamed.SimplePassportCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.SchedulerProvider2;
import unnamed.PassportAlarmReporter;
import unnamed.AppToastUtil;
import unnamed.UserSession;

public class CheckNumberModel extends BaseMvvmViewModel {

    /**
     * Set to true after a successful SMS bind or change and to false after a failed one; read
     * through getPhoneBindState.
     */
    public final MutableLiveData<Boolean> phoneBindState = new MutableLiveData<>();
    /**
     * Set only with non-null config data, so a failed load leaves the previous value in place.
     */
    public final MutableLiveData<CancelBindAssistantConfDataFFi> cancelBindConfig = new MutableLiveData<>();
    /**
     * Fallback success toast for rebind and unbind. bindSuccessMessage plays the same role for
     * bindPhone, and errorMessage is the fallback for failed SMS flows.
     */
    public String successMessage;
    public String bindSuccessMessage;
    public String errorMessage;
    /**
     * Set to true once bindPhone succeeds; nothing in this class sets it to false.
     */
    public final MutableLiveData<Boolean> cancelState = new MutableLiveData<>();

    /**
     * The number passed on is countryCode and phone joined directly, and code is the SMS code.
     */
    public void bindPhone(String code, String countryCode, String phone) {
        AccountSafety.updatePassport(new PhonePassportArgs(countryCode + phone, code), new SimplePassportCallback<Void>() {
            @Override
            public void onResult(int statusCode, @Nullable Void data, @Nullable String message) {
                if (mCompositeSubscription.isUnsubscribed()) return;
                if (statusCode == 0) {
                    // Other screens learn of the new binding through the shared event manager
                    // before this view model's own state changes.
                    final BindPhoneEvent event=new BindPhoneEvent(true);
                    AppEventObserveManager.getInstance().notifyIBindPhoneEventListener(event);
                    if (!TextUtils.isEmpty(message))  showToast(message);
                    else showToast(bindSuccessMessage);
                    // Emitted only after the broadcast and the toast have fired.
                    cancelState.setValue(true);
                    return;
                } else if (!TextUtils.isEmpty(message)) {
                    showToast(message);
                }
                // Failures are filed under bind with the phone passport's principal type.
                PassportAlarmReporter.reportFailure("bind", statusCode, PassportType.PHONE.getPrincipalType());
            }
        });

    }


    /**
     * An empty phone falls back to the stored number; that fallback is used by type 2 and by the
     * unbind branch, since type 1 sends only code. Type 1 verifies the code and moves on to the
     * number-binding screen, type 2 rebinds to countryCode + phone, and any other value is mapped
     * to a passport type to unbind.
     */
    public void updatePhoneBinding(String code, String countryCode, String phone, int type) {
        if (TextUtils.isEmpty(phone)) {
            phone = UserInfoSPManager.getInstance().getPhoneNumber();
        }

        switch (type) {
            case 1:
                AccountSafety.verifyCode(code, new SimplePassportCallback<Void>() {
                    @Override
                    public void onResult(int statusCode, @Nullable Void data, @Nullable String message) {
                        super.onResult(statusCode, data, message);
                        if (mCompositeSubscription.isUnsubscribed()) return;
                        if (statusCode == 0) {
                            // Success opens the number-binding screen with type 1 and channelType
                            // 2; this step sends no event and shows no toast.
                            ARouter.getInstance().build("/personal/bindingNumber").withInt("type", 1).withInt("channelType", 2).navigation();
                            return;
                        } else if (!TextUtils.isEmpty(message)) {
                            showToast(message);
                        }
                        PassportAlarmReporter.reportFailure("changeBind", statusCode, PassportType.PHONE.getPrincipalType());
                    }
                });
                break;
            case 2:
                AccountSafety.rebindPassport(new PhonePassportArgs(countryCode + phone, code), new SimplePassportCallback<Void>() {
                    @Override
                    public void onResult(int statusCode, @Nullable Void data, @Nullable String message) {
                        super.onResult(statusCode, data, message);
                        // Stop once subscriptions are released, so nothing toasts or navigates
                        // after the screen is gone.
                        if (mCompositeSubscription.isUnsubscribed()) return;
                        if (statusCode == 0) {
                            final BindPhoneEvent event=new BindPhoneEvent(true);
                            AppEventObserveManager.getInstance().notifyIBindPhoneEventListener(event);
                            if (!TextUtils.isEmpty(message)) showToast(message);
                            else showToast(successMessage);
                            // After a rebind the user is taken to the account-binding screen,
                            // following the broadcast and the toast.
                            ARouter.getInstance().build("/personal/bindingAccount").navigation();
                            return;
                        } else if (!TextUtils.isEmpty(message)) {
                            showToast(message);
                        }
                        PassportAlarmReporter.reportFailure("changeBind", statusCode, PassportType.PHONE.getPrincipalType());
                    }
                });
                break;
            default:
                // A type with no mapping yields null. That case is reported with status -1 and no
                // principal type, and no request is sent.
                PassportType passportType = PassportTypeHelper.toPassportType(type);
                if (passportType == null) {
                    PassportAlarmReporter.reportFailure("unBind", -1, null);
                    return;
                }
                // Here the phone is passed without the countryCode prefix that bind and rebind
                // add.
                AccountSafety.unbindPassport(new PhoneUnbindPassportArgs(passportType, new PhonePassportArgs(phone, code)),
                        new SimplePassportCallback<Void>() {
                    @Override
                    public void onResult(int statusCode, @Nullable Void data, @Nullable String message) {
                        if (mCompositeSubscription.isUnsubscribed()) return;
                        if (statusCode == 0) {
                            // Only types 3, 4 and 5 toast and navigate on success. Any other
                            // mapped type succeeds silently and is not reported as a failure
                            // either.
                            if (type == 3 || type == 4 || type == 5) {
                                if (!TextUtils.isEmpty(message)) {
                                    showToast(message);
                                } else {
                                    showToast(successMessage);
                                }
                                ARouter.getInstance().build("/personal/bindingAccount").navigation();
                            }
                            return;
                        } else if (!TextUtils.isEmpty(message)) {
                            showToast(message);
                        }
                        // passportType cannot be null here, because the null case returned before
                        // the request was made.
                        PassportAlarmReporter.reportFailure("unBind", statusCode, passportType.getPrincipalType());
                    }
                });
                break;
        }

    }

    /**
     * Static accessor used by the callback in loadCancelBindConf; it returns the mutable field as
     * a raw type.
     */
    public static MutableLiveData getCancelBindConfOf(CheckNumberModel model) {
        return model.cancelBindConfig;
    }

    /**
     * One callback serves both back ends, so the null check and the silent handling of failures
     * apply to each of them.
     */
    public void loadCancelBindConf() {
        final HttpResultCallback<CancelBindAssistantConfDataFFi> callback = new HttpResultCallback<CancelBindAssistantConfDataFFi>() {
            @Override
            public void onSuccess(CancelBindAssistantConfDataFFi data, String message) {
                if (data != null) {
                    CheckNumberModel.getCancelBindConfOf(CheckNumberModel.this).setValue(data);
                }
            }

            @Override
            public void onFail(int statusCode, String message, CancelBindAssistantConfDataFFi data) {

            }

            @Override
            public void onException(Throwable e) {

            }
        };
        // On the Rust path the request is not added to mCompositeSubscription, so releasing the
        // view model's subscriptions does not cancel it.
        if (AccountSafety.shouldUseRust()) {
            AccountSafety.getCancelBindConfig(callback);
            return;
        }
        // answered on the main thread: the callback sets a LiveData value
        mCompositeSubscription.add(
                ApiClient.getInstance()
                        .fetchCancelBindConf(UserSession.getUserId())
                        .compose(SchedulerProvider2.applySchedulers())
                        .subscribe(callback)
        );
    }

    public LiveData<CancelBindAssistantConfDataFFi> getCancelBindConf() {
        return cancelBindConfig;
    }


    public LiveData<Boolean> getCancelState() {
        return cancelState;
    }

    public static MutableLiveData getPhoneBindStateOf(CheckNumberModel model) {
        return model.phoneBindState;
    }

    /**
     * Binds region + phone with the SMS code. Unlike bindPhone, it publishes the outcome on
     * phoneBindState and broadcasts no event.
     */
    public void verifySmsBind(String region, String phone, String code) {
        Passport.bindPlatform(region + phone, code, new SimplePassportCallback<Void>() {
            @Override
            public void onResult(int statusCode, @Nullable Void data, @Nullable String message) {
                if (mCompositeSubscription.isUnsubscribed()) return;
                if (statusCode == 0) {
                    phoneBindState.setValue(true);
                    AppToastUtil.show(message);
                    return;
                } else if (!TextUtils.isEmpty(message)) {
                    AppToastUtil.show(message);
                } else {
                    // errorMessage is the fallback text when the server sends none.
                    AppToastUtil.show(errorMessage);
                }
                // false is published on every non-zero status, after the toast and before the
                // failure report.
                phoneBindState.setValue(false);
                PassportAlarmReporter.reportFailure("sms", statusCode, "bind");
            }
        });
    }

    /**
     * type 1 resets the password with code, 2 changes the binding to phone alone, and any other
     * value changes the password with code. Each branch publishes true or false on phoneBindState.
     * Failures are filed as sms changeBind, or as unBind for the default branch.
     */
    public void changeSmsBinding(String region, String phone, int type, String code) {
        switch (type) {
            case 1:
                AccountSafety.resetPassword(code, new SimplePassportCallback<Void>() {
                    @Override
                    public void onResult(int statusCode, @Nullable Void data, @Nullable String message) {
                        super.onResult(statusCode, data, message);
                        if (mCompositeSubscription.isUnsubscribed()) return;
                        if (statusCode == 0) {
                            phoneBindState.setValue(true);
                            AppToastUtil.show(message);
                            return;
                        } else if (!TextUtils.isEmpty(message)) {
                            AppToastUtil.show(message);
                        } else {
                            AppToastUtil.show(errorMessage);
                        }
                        phoneBindState.setValue(false);
                        PassportAlarmReporter.reportFailure("sms", statusCode, "changeBind");
                    }
                });
                break;
            case 2:
                AccountSafety.changeBind(phone, new SimplePassportCallback<Void>() {
                    @Override
                    public void onResult(int statusCode, @Nullable Void data, @Nullable String message) {
                        super.onResult(statusCode, data, message);
                        if (mCompositeSubscription.isUnsubscribed()) return;
                        if (statusCode == 0) {
                            phoneBindState.setValue(true);
                            AppToastUtil.show(message);
                            return;
                        } else if (!TextUtils.isEmpty(message)) {
                            AppToastUtil.show(message);
                        } else {
                            AppToastUtil.show(errorMessage);
                        }
                        phoneBindState.setValue(false);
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
                            phoneBindState.setValue(true);
                            AppToastUtil.show(message);
                            return;
                        } else if (!TextUtils.isEmpty(message)) {
                            AppToastUtil.show(message);
                        } else {
                            AppToastUtil.show(errorMessage);
                        }
                        phoneBindState.setValue(false);
                        PassportAlarmReporter.reportFailure("sms", statusCode, "unBind");
                    }
                });
                break;
        }
    }

    public LiveData<Boolean> getPhoneBindState() {
        return phoneBindState;
    }
}
