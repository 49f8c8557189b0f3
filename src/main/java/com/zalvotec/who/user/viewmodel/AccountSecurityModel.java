/*
 * Backs the account-security screen. It binds WeChat or QQ accounts, loads user info and per-type
 * bind flags, and fetches real-name status and a logout link, exposing the results through
 * ObservableFields and LiveData. Real-name and logout requests go through AccountSafety when
 * shouldUseRust is true, and through an Rx ApiClient call otherwise; both paths share one callback
 * object. Rx subscriptions are held in mCompositeSubscription, and the passport callbacks check
 * its isUnsubscribed flag so that no state is touched once the view model has been cleared.
 */
package com.zalvotec.who.user.viewmodel;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.zalvotec.common.core.base.service.HttpBaseApiServiceProvider;
import com.zalvotec.common.core.base.vm.BaseMvvmViewModel;
import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.core.passport.AccountSafety;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.feat.uniffi.personal.AccountLogoutJumpUrl;
import com.zalvotec.feat.uniffi.personal.RealNameInfo;
import com.zalvotec.passport.PassportType;
import com.zalvotec.passport.SimplePassportArgs;
import com.zalvotec.sdk.log.WBLogger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AccountItem;
import unnamed.ApiClient;
import unnamed.AppInfoSpManager;
import unnamed.GsonHolder;
import unnamed.HttpResultCallback;
import unnamed.PassportAlarmReporter;
import unnamed.QqAppConfigs;
import unnamed.SimplePassportCallback;
import unnamed.SchedulerProvider2;
import unnamed.TimeFormatUtil;
import unnamed.ToastUtil;
import unnamed.UserSession;

public class AccountSecurityModel extends BaseMvvmViewModel {

    public MutableLiveData<UserInfo> userInfoLiveData = new MutableLiveData<>();

    /**
     * Set by the owning screen before bindAccount runs: loadingMessage is the dialog text, and
     * bindSuccessToast is shown after a successful bind.
     */
    public String bindSuccessToast;
    public String loadingMessage;
    public String tipMessage;

    public String realNameJumpUrl;
    public String logoutJumpUrl;

    /**
     * The bind flags start false. bindAccount sets them after a successful bind, and loadUserInfo
     * overwrites them from the server's account list.
     */
    public ObservableField<Boolean> qqBound = new ObservableField<>(false);
    public ObservableField<Boolean> wechatBound = new ObservableField<>(false);
    public ObservableField<Boolean> phoneBound = new ObservableField<>(false);

    public ObservableField<Boolean> realNameRequired = new ObservableField<>(false);
    public ObservableField<Boolean> realNameVerified = new ObservableField<>(false);
    /**
     * Holds the raw value from the logout response's isShow, starting at 0.
     */
    public ObservableField<Integer> logoutVisibility = new ObservableField<>(0);

    /**
     * "wx" sends the WeChat open id and wxCredentialInfo, and "tx" sends qqOpenId and
     * credentialInfo plus a QQ app-id extra. Any other type returns before a dialog is shown or a
     * request is made.
     */
    public void bindAccount(String type, String credentialInfo, String qqOpenId, String wxCredentialInfo, String wxOpenId) {
        PassportType passportType;

        Map<String, String> args = new HashMap<>(2);
        switch (type) {
            case "wx":
                passportType = PassportType.WECHAT;
                args.put("principal", wxOpenId);
                args.put("credentialInfo", wxCredentialInfo);
                break;
            case "tx":
                passportType = PassportType.QQ;
                args.put("principal", qqOpenId);
                args.put("credentialInfo", credentialInfo);
                // extraString is a JSON object with a single qqAppId key, taken from the QQ config
                // selected by the app-id type stored in AppInfoSpManager.
                Map<String, String> extraMap = new HashMap<>();
                extraMap.put("qqAppId", QqAppConfigs.getAppCredentials(AppInfoSpManager.getInstance().getTxAppIdType()).getAppId());
                args.put("extraString", GsonHolder.getGson().toJson(extraMap));
                break;
            default:
                return;
        }

        // The dialog is opened only after the type has been accepted, and both result branches
        // dismiss it.
        showDialog(loadingMessage);
        AccountSafety.updatePassport(
                new SimplePassportArgs(passportType, args),
                new SimplePassportCallback<Void>() {
                    @Override
                    public void onResult(int result, @Nullable Void reback, @Nullable String errMsg) {
                        // Drops a late result once the view model's subscriptions are cleared,
                        // which also leaves the dialog and flags untouched.
                        if (mCompositeSubscription.isUnsubscribed()) {
                            return;
                        }

                        if (result == 0) {
                            dismissDialog();
                            ToastUtil.showMessage(bindSuccessToast);
                            // Only the flag for the requested type is set, taken from the original
                            // type string.
                            switch (type) {
                                case "wx":
                                    wechatBound.set(true);
                                    break;
                                case "tx":
                                    qqBound.set(true);
                                    break;
                            }
                        } else {
                            dismissDialog();
                            // A null error message becomes an empty toast. The failure is reported
                            // with the tag "bind", the result code and the passport type's
                            // principal type.
                            ToastUtil.showToast(errMsg == null ? "" : errMsg);
                            PassportAlarmReporter.reportFailure("bind", result, passportType.getPrincipalType());
                        }
                    }
                });
    }

    /**
     * Clears only the QQ and WeChat flags; phoneBound keeps its value.
     */
    public final void resetBindStates() {
        qqBound.set(false);
        wechatBound.set(false);
    }

    public MutableLiveData<UserInfo> getUserInfoLiveData() {
        return userInfoLiveData;
    }

    /**
     * Failures and exceptions are ignored, so the fields keep their previous values.
     */
    public void loadRealNameInfo() {
        final HttpResultCallback<RealNameInfo> callback = new HttpResultCallback<RealNameInfo>() {
            @Override
            public void onSuccess(RealNameInfo data, String msg) {
                if (data != null) {
                    int status = data.getStatus();
                    realNameJumpUrl = data.getUnifyJumpUrl();
                    // Status 1 sets realNameVerified; no other status clears it back to false.
                    if (status == 1) {
                        realNameVerified.set(true);
                    }
                    long time = UserInfoSPManager.getInstance().getRealNameTipTime();
                    // Required only when status is not 1 and the stored tip time is not today. For
                    // example, status 0 with a tip time from yesterday gives true, and status 0
                    // with a tip time from today gives false.
                    realNameRequired.set(!(status == 1 || TimeFormatUtil.isToday(time)));
                }
            }

            @Override
            public void onFail(int code, String msg, RealNameInfo data) {
            }

            @Override
            public void onException(Throwable ex) {
            }
        };
        if (AccountSafety.shouldUseRust()) {
            AccountSafety.getRealNameInfo(callback);
        } else {
            mCompositeSubscription.add(ApiClient.getInstance().getRealNameDetail()
                    .compose(SchedulerProvider2.applySchedulers())
                    .subscribe(callback));
        }
    }

    public void loadLogoutJumpUrl() {
        final HttpResultCallback<AccountLogoutJumpUrl> callback = new HttpResultCallback<AccountLogoutJumpUrl>() {
            @Override
            public void onSuccess(AccountLogoutJumpUrl data, String msg) {
                if (data != null) {
                    logoutJumpUrl = data.getUrl();
                    logoutVisibility.set(data.isShow());
                }
            }

            @Override
            public void onFail(int code, String msg, AccountLogoutJumpUrl data) {
                // Only code 20001 updates the link, and it reads the URL from the failure's data.
                if (code == 20001) {
                    logoutJumpUrl = data.getUrl();
                }
            }

            @Override
            public void onException(Throwable ex) {

            }
        };
        if (AccountSafety.shouldUseRust()) {
            AccountSafety.getLogoutJumpUrl(callback);
        } else {
            mCompositeSubscription.add(ApiClient.getInstance().getLogoutJumpUrl()
                    .compose(SchedulerProvider2.applySchedulers())
                    .subscribe(callback));
        }
    }

    /**
     * Starts two independent requests: user info always, and the passport account list only when
     * the caller says account types were not already returned.
     */
    public void loadUserInfo(boolean isAccountTypesReturned) {
        mCompositeSubscription.add(HttpBaseApiServiceProvider.apiService().getUserInfoV3(UserSession.getUserId(), "android")
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new HttpResultCallback<UserInfo>() {
                    @Override
                    public void onSuccess(UserInfo data, String msg) {
                        // A response with no bindTypes is dropped entirely, so neither the
                        // LiveData nor the stored phone number changes.
                        if (data == null || data.bindTypes == null) {
                            return;
                        }
                        for (String t : data.bindTypes) {
                            WBLogger.Logcat.tag("FaceToggleStateUtil").d("TEST----bindtype:" + t);
                        }
                        userInfoLiveData.setValue(data);
                        // The phone number from the response is saved to UserInfoSPManager after
                        // the LiveData is updated.
                        UserInfoSPManager.getInstance().setPhoneNumber(data.phoneNumber);
                    }

                    @Override
                    public void onFail(int code, String msg, UserInfo data) {
                        // Both failure paths close any open dialog, while success leaves it as it
                        // is.
                        dismissDialog();
                    }

                    @Override
                    public void onException(Throwable ex) {
                        dismissDialog();
                    }
                }));

        if (!isAccountTypesReturned) {
            AccountSafety.getAccountList(new SimplePassportCallback<List<AccountItem>>() {
                @Override
                public void onResult(int code, @Nullable List<AccountItem> data, @Nullable String tip) {
                    if (mCompositeSubscription.isUnsubscribed()) {
                        return;
                    }
                    if (code == 0 && data != null) {
                        // Item types other than phone, QQ and WeChat are ignored. If a type
                        // appears more than once, the later item's bindFlag wins.
                        for (AccountItem item : data) {
                            if (item.passportType == PassportType.PHONE) {
                                phoneBound.set(item.bindFlag);
                            } else if (item.passportType == PassportType.QQ) {
                                qqBound.set(item.bindFlag);
                            } else if (item.passportType == PassportType.WECHAT) {
                                wechatBound.set(item.bindFlag);
                            }
                        }
                    }
                }
            });
        }
    }

}
