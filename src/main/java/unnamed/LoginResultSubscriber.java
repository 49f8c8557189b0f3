/*
 * Consumes a login response string from an Rx stream and turns it into session state and listener
 * callbacks. onNext drops empty bodies and sends bodies that already parse as JSON to
 * decodeAndHandleFailure. Every other body is decrypted in onSuccess and passed to
 * dispatchResponse, which chooses save, account picker, error dialog or failure by code. A saved
 * user has its user data, matching login ticket and flags stored by saveUserInfo, then
 * fetchAccountInfo asks for account status. AccountInfoCallback reports that outcome through
 * loginParams.callback, using the userInfo field saveUserInfo set.
 */
package unnamed;

import rx.Subscriber;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.zalvotec.business.base.R;
import com.zalvotec.common.core.base.service.HttpBaseApiServiceProvider;
import com.zalvotec.common.psm.login.dialog.AccountDialogFragment;
import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.core.base.WBContext;
import com.zalvotec.core.passport.Passport;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.passport.PassportType;
import com.zalvotec.sdk.http.response.HttpResult;
import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.sdk.stat.WBDataStatisticsManager;
import com.zalvotec.sdk.uniffi.passport.GetUserInfoResponseFFi;

import java.io.IOException;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginResultSubscriber extends Subscriber<String> {
    /**
     * Supplies the login type, the activity and fragment manager for the account picker, and the
     * listener every notify method reports to.
     */
    public LoginHelper loginParams;
    /**
     * Sent unchanged to selectUser after an account is picked in the dialog.
     */
    public Map<String, String> selectUserParams;
    /**
     * Set by saveUserInfo and reported by AccountInfoCallback; null until a user has been saved.
     */
    public UserInfo userInfo;
    /**
     * Candidate logins; saveUserInfo takes its token data from the entry whose ticket equals the
     * saved user's ticket. May be null.
     */
    public LoginResult[] loginBeans;

    public LoginResultSubscriber(LoginHelper params, Map<String, String> selectUserParams, LoginResult[] beans) {
        this.loginParams = params;
        this.selectUserParams = selectUserParams;
        this.loginBeans = beans;
    }

    /**
     * Lets the anonymous selectUser subscriber reach reportRegisterResult on the outer instance.
     */
    public static void notifyRegisterError(LoginResultSubscriber subscriber, int result) {
        subscriber.reportRegisterResult(result);
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        // Domain switching happens only for IOExceptions and only when the HTTP options enable it;
        // other errors go straight to reporting.
        if (e instanceof IOException && WbHttpManager.getInstance().getOptions().isEnableChangeDomainWhenIOError()) {
            DomainSwitcher.refreshDomain(e);
        }
        // Each error is reported twice: -1 to the register alarm and -10 to the listener, with the
        // throwable's message when one exists.
        reportRegisterResult(-1);
        if (e != null && e.getMessage() != null) {
            notifyFailure(-10, e.getMessage());
        } else {
            notifyFailure(-10, null);
        }
    }

    @Override
    public void onNext(String s) {
        // An empty or null body ends processing with no listener call at all.
        if (TextUtils.isEmpty(s)) {
            return;
        } else {
            // A body that already parses as JSON is treated as a failure payload; only a non-JSON
            // body goes on to onSuccess.
            if (JsonResponseUtils.isValidJson(s)) {
                decodeAndHandleFailure(s);
                return;
            }
        }
        onSuccess(s);
    }

    public void onSuccess(String response) {
        try {
            // The body is decoded from bytes before parsing; a JSONException here is printed and
            // reported to the listener as a failure.
            String decode = new String(FileNameResolver.decrypt(response.getBytes()));
            JSONObject localResponse = new JSONObject(decode.trim());
            // Code, message and data are read separately and handed to dispatchResponse, which
            // decides the outcome.
            int code = JsonResponseUtils.getCode(localResponse);
            String msg = JsonResponseUtils.getMsg(localResponse);
            String data = JsonResponseUtils.getData(localResponse);
            dispatchResponse(code, msg, data);
        } catch (JSONException e) {
            e.printStackTrace();
            notifyFailure(-10, e.getMessage());
        }
    }

    /**
     * Decrypts and parses like onSuccess but always reports the parsed code and message as a
     * failure; a decode or parse error is only printed, so the listener hears nothing.
     */
    public void decodeAndHandleFailure(String response) {
        try {
            String decode = new String(FileNameResolver.decrypt(response.getBytes()));
            JSONObject localResponse = new JSONObject(decode.trim());
            int code = JsonResponseUtils.getCode(localResponse);
            String msg = JsonResponseUtils.getMsg(localResponse);
            notifyFailure(code, msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Expects data to be a JSON object holding both button and opt; if either is missing the
     * exception is printed and no dialog event is sent. Empty data sends the event with null
     * button and opt.
     */
    public void showErrorDialog(int code, String msg, String data) {
        if (!TextUtils.isEmpty(data)) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                String button = jsonObject.getString("button");
                String opt = jsonObject.getString("opt");
                dispatchDialog(msg, button, opt);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            dispatchDialog(msg, null, null);
        }
    }

    /**
     * Code 0 deserializes data as UserInfo and saves it; 10300 and 10402 update login-type history
     * and fail with no message; 20000 opens the account picker; 20010 updates history and shows
     * the error dialog; any other code fails with the server message. Example: 10402 runs
     * restoreAccountIndex, then notifyFailure(10402, null).
     */
    public final void dispatchResponse(int code, String msg, String data) {
        switch (code) {
            case 0:
                UserInfo info = GsonHolder.getGson().fromJson(data, UserInfo.class);
                saveUserInfo(info);
                break;
            case 10300:
            case 10402:
                restoreAccountIndex();
                notifyFailure(code, null);
                break;
            case 20000:
                // The picker receives 2000 as its error code, which is what the listener gets if
                // the dialog is dismissed.
                showAccountSelectDialog(2000, data);
                break;
            case 20010:
                restoreAccountIndex();
                showErrorDialog(20010, msg, data);
                break;
            default:
                notifyFailure(code, msg);
                break;
        }
    }

    /**
     * Feeds the same dispatch used for HTTP responses; a null response is ignored without
     * notifying anyone.
     */
    public void onUserInfoResponse(GetUserInfoResponseFFi response) {
        if (response != null) {
            dispatchResponse(response.getCode(), response.getMsg(), response.getData());
        }
    }

    public void showAccountSelectDialog(int errorCode, String data) {
        // Requires loginParams.activity and fragmentManager; data is the account list the dialog shows.
        AccountDialogFragment dialog = (AccountDialogFragment) AccountDialogFragment.newBuilder(loginParams.activity, loginParams.fragmentManager)
                .setTag("AccountDialogFragment")
                .setTitle(loginParams.activity.getResources().getString(R.string.login_str_select_account_login))
                .setAccounts(data)
                .show();
        // Picking an account saves it locally first, then calls selectUser on the io scheduler; a
        // non-zero result code or an error goes only to the register alarm, not to the listener.
        dialog.setListener(new AccountDialogFragment.AccountSelectListener() {
            @Override
            public void onAccountSelected(UserInfo userInfo) {
                saveUserInfo(userInfo);
                HttpBaseApiServiceProvider.apiService().selectUser(selectUserParams)
                        .subscribeOn(SchedulerProvider2.io())
                        .subscribe(new Subscriber<HttpResult<Void>>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                notifyRegisterError(LoginResultSubscriber.this, -1);
                            }

                            @Override
                            public void onNext(HttpResult<Void> voidHttpResult) {
                                int code = voidHttpResult.getCode();
                                if (code != 0) {
                                    notifyRegisterError(LoginResultSubscriber.this, code);
                                }
                            }
                        });
            }

            @Override
            public void onDismiss() {
                // Dismissal counts as a cancelled login: the listener gets the picker's error code
                // with a fixed message and the alarm gets -1.
                notifyFailure(errorCode, "取消登录");
                notifyRegisterError(LoginResultSubscriber.this, -1);
            }
        });
    }

    /**
     * Only path to onAccountFrozen; does nothing without a listener.
     */
    public void dispatchDialog(String msg, String button, String opt) {
        if (loginParams.callback != null) {
            DialogEvent event = new DialogEvent(button, msg, opt);
            event.loginType = loginParams.getLoginType();
            loginParams.callback.onAccountFrozen(event);
        }
    }

    /**
     * Reports success carrying the given user and the current login type; does nothing without a
     * listener.
     */
    public void notifyAccountStatus(UserInfo userInfo) {
        if (loginParams.callback != null) {
            LoginFlowResult result = new LoginFlowResult();
            result.userInfo = userInfo;
            result.loginType = loginParams.getLoginType();
            loginParams.callback.onLoginSuccess(result);
        }
    }

    /**
     * Builds a failure result holding only code, login type and message; does nothing without a
     * listener.
     */
    public void notifyFailure(int code, String msg) {
        if (loginParams.callback != null) {
            LoginFlowResult result = new LoginFlowResult();
            result.resultCode = code;
            result.loginType = loginParams.getLoginType();
            result.message = msg;
            loginParams.callback.onLoginFail(result);
        }
    }

    /**
     * The countdown is written to countdownSeconds and status to resultCode, so callers read the countdown from
     * result.countdownSeconds.
     */
    public void notifyResult(int status, String msg, UserInfo userInfo, int countdown) {
        if (loginParams.callback != null) {
            LoginFlowResult result = new LoginFlowResult();
            result.userInfo = userInfo;
            result.loginType = loginParams.getLoginType();
            result.countdownSeconds = countdown;
            result.message = msg;
            result.resultCode = status;
            // Every outcome built here goes to onLoginFail, including status 0 from the
            // account-status check.
            loginParams.callback.onLoginFail(result);
        }
    }

    /**
     * Maps five login types to their passport principal types for the register alarm; any other
     * type is not reported.
     */
    public final void reportRegisterResult(int result) {
        switch (loginParams.getLoginType()) {
            case QQ:
                PassportAlarmReporter.reportFailure("register", result, PassportType.QQ.getPrincipalType());
                break;
            case WE_CHAT:
                PassportAlarmReporter.reportFailure("register", result, PassportType.WECHAT.getPrincipalType());
                break;
            case PHONE_NUM:
                PassportAlarmReporter.reportFailure("register", result, PassportType.PHONE.getPrincipalType());
                break;
            case ACCOUNT:
                PassportAlarmReporter.reportFailure("register", result, PassportType.CSTM.getPrincipalType());
                break;
            case ONE_KEY_LOGIN:
                PassportAlarmReporter.reportFailure("register", result, PassportType.CELLN_DIRECT.getPrincipalType());
                break;
            default:
                break;
        }
    }

    /**
     * userInfo must be non-null, since its fields are read unconditionally.
     */
    public void saveUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
        // Login-type history is updated before the uid changes.
        restoreAccountIndex();
        // The previous uid is captured before setUid so the remote log can show old and new
        // values.
        String oldUid = UserSession.getUid();
        UserSession.setUid(userInfo.uid);
        AppInfoSpManager.getInstance().setBanHeadImg(userInfo.banHeadImg);
        AppInfoSpManager.crcChecked = true;
        // Stored user values are cleared before the new user's values are written below; reversing
        // the order would wipe the new values.
        UserInfoSPManager.clearAll();
        UserPreferences.clearInstance();
        LogSessionManager.configUserInfo(userInfo.uid, "");
        UserSessionUtils.bindUid(userInfo.uid);

        UserSession.setUserId(userInfo.uid);
        ServiceContainer.getInstance().setUserId(userInfo.uid);
        UserInfoSPManager.getInstance().setPassword(userInfo.passwd);
        UserSession.setUsername(userInfo.getUsername());
        UserInfoSPManager.getInstance().setSmallIconUrl(userInfo.getImgUrlSmall());
        UserInfoSPManager.getInstance().setLargeIconUrl(userInfo.imageUrlLarge);
        UserInfoSPManager.getInstance().setGender(userInfo.gender);
        UserInfoSPManager.getInstance().setMemberLevel(userInfo.memberLevel);
        UserInfoSPManager.getInstance().setChatBackground("");
        JSONObject object = new JSONObject();
        try {
            object.put("lastUid", oldUid);
            object.put("uid", userInfo.uid);
            object.put("newUid", UserSession.getUid());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        WBLogger.Remote.logCustom(2, "passport", "configUserInfo", object.toString());

        LoginResult selectedBean = null;

        // Token fields come from the matching LoginResult, not from userInfo; with no match or no
        // list, no token, refresh token or expiry is stored and only a remote log line records it.
        if (loginBeans != null) {
            for (LoginResult bean : loginBeans) {
                if (TextUtils.equals(bean.ticket, userInfo.ticket)) {
                    selectedBean = bean;
                    break;
                }
            }

            if (selectedBean != null) {
                try {
                    JSONObject obj = new JSONObject();
                    // tokens are kept out of the remote log
                    obj.put("loginSubscriber", selectedBean.expiredTime);
                    WBLogger.Remote.logCustom(2, "passport", obj.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Passport.setUserToken(selectedBean.ticket);
                UserSession.setToken(selectedBean.ticket);
                UserInfoSPManager.getInstance().setTicketRefreshToken(selectedBean.refreshToken);
                UserInfoSPManager.getInstance().setTicketExpiredTime(selectedBean.expiredTime);
                // Other processes receive the new ticket, refresh token and expiry through IPC.
                IpcEventSender.getInstance().sendWbTicketChange(selectedBean.ticket, selectedBean.refreshToken, selectedBean.expiredTime);
            } else {
                WBLogger.Remote.logCustom(2, "passport", "selectedBean is null");
            }
        } else {
            WBLogger.Remote.logCustom(2, "passport", "loginBean is null");
        }


        WBContext.getInstance().setCheckOnlineData(userInfo.version, userInfo.ticket, userInfo.timestamp);

        if (!TextUtils.isEmpty(userInfo.uid)) {
            WBDataStatisticsManager.getInstance().login2(userInfo.uid);
        }

        ImageUrlUtil.clearCache();

        // Login type is compared by its string form; only wx and tx set a flag.
        if ("wx".equals(loginParams.getLoginType().toString())) {
            UserInfoSPManager.getInstance().setLoggedIn(true);
        } else if ("tx".equals(loginParams.getLoginType().toString())) {
            UserInfoSPManager.getInstance().setQqLogin(true);
        }
        // Account info is fetched last, after the local stores are updated, so its callbacks
        // report the saved userInfo.
        Passport.loginLegacy(userInfo.uid, userInfo.ticket);
        fetchAccountInfo();
    }

    /**
     * Registers the callback on loginParams, runs the request on the io scheduler and delivers
     * results on the main thread.
     */
    public void fetchAccountInfo() {
        AccountInfoCallback callback = new AccountInfoCallback();
        loginParams.setCallback(callback);
        HttpBaseApiServiceProvider.apiService().getAccountInfo()
                .subscribeOn(SchedulerProvider2.io())
                .observeOn(SchedulerProvider2.mainThread())
                .subscribe(callback);
    }

    /**
     * Shifts login-type history: the clicked index becomes the last type and the old last type
     * moves to last-last. Example: clicked 3, last 1 gives last-last 1 and last 3. A clicked value
     * of -1 changes nothing; a last value of -1 leaves last-last as is.
     */
    public final void restoreAccountIndex() {
        int index = AppInfoSpManager.getInstance().getLoginTypeClick();
        if (index != -1) {
            if (AppInfoSpManager.getInstance().getLoginLastType() != -1) {
                AppInfoSpManager.getInstance().setLoginLastLastType(AppInfoSpManager.getInstance().getLoginLastType());
            }
            AppInfoSpManager.getInstance().setLoginLastType(index);
        }
    }

    /**
     * Initializes the MQTT config from the stored conf strings; any failure is printed and login
     * continues.
     */
    public void sendLoginEvent() {
        try {
            final String mqttConf = AppInfoSpManager.getInstance().getMqttConf();
            final String mqttConfGame = AppInfoSpManager.getInstance().getGameMqttConf();
            MqttConfigOptions options = new MqttConfigOptions.Builder()
                    .setMqttConf(mqttConf)
                    .setGameMqttConf(mqttConfGame)
                    .setDebugable(AppEnvConfig.debugEnabled)
                    .build();
            MqttConfigManager.getInstance().init(WBContext.getContext(), options);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns the account-info reply into the final listener call, reporting the userInfo stored by
     * saveUserInfo.
     */
    public class AccountInfoCallback extends HttpResultCallback<JsonObject> {

        @Override
        public void onException(Throwable throwable) {
            // Every exception, not only IO errors, triggers a domain refresh before -50 is
            // reported.
            DomainSwitcher.refreshDomain(throwable);

            notifyResult(-50, throwable.getMessage(), userInfo, 0);
        }

        @Override
        public void onFail(int i, String s, JsonObject jsonObject) {
            // Code 10401 reads countdown from the reply body and reports -51 with it; other codes
            // are reported unchanged with a zero countdown.
            if (i != 10401) {
                notifyResult(i, s, userInfo, 0);
            } else {
                int countdown = jsonObject.getAsJsonPrimitive("countdown").getAsInt();
                notifyResult(-51, s, userInfo, countdown);
            }
        }

        @Override
        public void onSuccess(JsonObject jsonObject, String msg) {
            // A null body ends here with no listener call.
            if (jsonObject == null) {
                return;
            }

            // Stores the bound phone number when present and marks the birthday empty when it is
            // missing or blank.
            if (jsonObject.has("userInfo")) {
                JsonObject userInfoObject = jsonObject.getAsJsonObject("userInfo");
                if (userInfoObject.has("phoneNumber")) {
                    String phoneNumber = userInfoObject.getAsJsonPrimitive("phoneNumber").getAsString();
                    UserInfoSPManager.getInstance().setBindMobile(phoneNumber);
                }
                if (userInfoObject.has("birthday")) {
                    String birthday = userInfoObject.getAsJsonPrimitive("birthday").getAsString();
                    UserInfoSPManager.getInstance().setBirthdayEmpty(TextUtils.isEmpty(birthday));
                } else {
                    UserInfoSPManager.getInstance().setBirthdayEmpty(true);
                }
            }

            // Status 1 reports success and starts MQTT setup; 5 sends the account-frozen dialog
            // event; other statuses report __errorMsg as status 0 only when it is present. With no
            // accountStatus, or an unknown status and no __errorMsg, the listener is not called.
            if (jsonObject.has("accountStatus")) {
                int accountStatus = jsonObject.getAsJsonPrimitive("accountStatus").getAsInt();
                if (1 == accountStatus) {
                    notifyAccountStatus(userInfo);
                    sendLoginEvent();
                } else if (5 == accountStatus) {
                    dispatchDialog(msg, null, null);
                } else if (jsonObject.has("__errorMsg")) {
                    String errorMsg = jsonObject.getAsJsonPrimitive("__errorMsg").getAsString();
                    notifyResult(0, errorMsg, userInfo, 0);
                }
            }
        }
    }
}
