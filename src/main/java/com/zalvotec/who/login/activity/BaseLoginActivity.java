/*
 * A base login screen that builds a LoginHelper and a LoginFlowController in onCreate and receives
 * login outcomes through the LoginCallback methods. On success it records tracking data and
 * preferences, picks login state 1 or 2 from the profile completeness flag, and hands the result
 * to the controller. On failure it maps result codes -51/-11 to a countdown dialog and -50/-10 to
 * a network retry dialog; the buttons of both dialogs lead back to handleErrorAction, which
 * retries or resets the login. A one-second loginPending flag throttles repeated taps. The screen
 * also requests READ_PHONE_STATE behind a rationale window and shows an account-frozen dialog with
 * or without an appeal button.
 */
package com.zalvotec.who.login.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;

import com.zalvotec.common.core.base.activity.BaseActivity;
import com.zalvotec.common.psm.login.LoginType;
import com.zalvotec.common.psm.login.dialog.AccountFreezingDialogFragment;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.passport.model.LoginErrorInfo;
import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.sdk.ui.dialog.SystemDialogFragment;
import com.zalvotec.who.login.R;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import rx.Observable;

import rx.Subscriber;
import permissions.dispatcher.OnNeverAskAgain;
import unnamed.RouteNavigator;
import unnamed.LoginCallback;
import permissions.dispatcher.OnPermissionDenied;
import unnamed.CollectionHelper;
import unnamed.LoginHelper;
import rx.android.schedulers.AndroidSchedulers;
import unnamed.SystemDialogBuilder;
import unnamed.DialogEvent;
import unnamed.AppInfoSpManager;
import unnamed.LoginFlowController;
import permissions.dispatcher.RuntimePermissions;
import unnamed.UserSession;
import unnamed.ServerTimeManager;
import permissions.dispatcher.NeedsPermission;
import unnamed.PermissionGuideWindow;
import unnamed.LoginTrackReporter;
import unnamed.TrackEventReporter;
import unnamed.ToastUtil;
import unnamed.LoginPermissionsDispatcher;
import unnamed.LoginFlowResult;
import unnamed.CustomAlertDialog;
import unnamed.ChannelProvider;

/**
 * Permission results reach the annotated methods below through LoginPermissionsDispatcher, which
 * requestPhonePermission and onRequestPermissionsResult call.
 */
@RuntimePermissions
public class BaseLoginActivity extends BaseActivity implements LoginCallback {

    /**
     * Compared against countryCode in isChinaMainland; isChinaCode uses a string resource instead
     * of this constant.
     */
    public static final String CHINA_CODE = "+86";

    /**
     * Null until onCreate runs; error handling calls retryLogin or resetLogin on it, and tracking
     * reads its current login type.
     */
    public LoginHelper loginPresenter;
    public LoginFlowController loginFlowController;
    /**
     * Not assigned in this class; isChinaMainland reads it and onLoginSuccess stores it in
     * preferences.
     */
    public String countryCode;

    /**
     * Set by startDelayTimer and cleared one second later, so isLoginBlocked reports true during
     * that window.
     */
    public boolean loginPending = false;//是否允许点击

    /**
     * Created in requestPhonePermission and dismissed by whichever permission outcome arrives
     * first.
     */
    public PermissionGuideWindow mPermissionRationaleDialog = null;

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the activity, so
     * the reset callback runs there.
     */
    public Handler delayHandler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering this activity as the callback makes LoginHelper report its results through
        // the LoginCallback overrides below.
        loginPresenter = new LoginHelper.Builder(this).setCallback(this).setFragmentManager(getSupportFragmentManager()).build();
        loginFlowController = new LoginFlowController(this);
    }
    
    public void showLoginErrorDialog(LoginErrorInfo info) {
        // Nothing is shown when info is null or has no buttons; only the first two buttons are
        // used, and any further ones are ignored.
        if (info == null) {
            return;
        }
        int count = CollectionHelper.size(info.buttons);
        if (count == 0) {
            return;
        }
        SystemDialogFragment.Builder builder = SystemDialogBuilder.create(this, getSupportFragmentManager());
        // The left text falls back to an empty string, while the right text stays null when there
        // is only one button, or an empty string when the second button has no name.
        String firstBtmText = "" , secondBtmText = null;
        LoginErrorInfo.ButtonInfo firstButton = info.buttons.get(0);
        if (null != firstButton && !TextUtils.isEmpty(firstButton.buttonName)) {
            firstBtmText = firstButton.buttonName;
        }
        LoginErrorInfo.ButtonInfo secondButton = null;
        if (count>=2){
            secondBtmText = "";
            secondButton = info.buttons.get(1);
            if (null != secondButton && !TextUtils.isEmpty(secondButton.buttonName)) {
                secondBtmText = secondButton.buttonName;
            }
        }
        // An effectively final copy is needed because secondButton is reassigned above, and the
        // anonymous listener below captures it.
        LoginErrorInfo.ButtonInfo finalSecondButton  = secondButton;
        builder.setContent(info.text);
        builder.setLeftText(firstBtmText);
        builder.setRightText(secondBtmText);
        builder.setTip(info.countdownText);
        builder.setUiStyle(SystemDialogFragment.UIStyle.NORMAL);
        // A value of 5 seconds sets a 5000 ms timer; zero or negative values leave the timer
        // unset.
        if (info.countdownSeconds > 0) {
            builder.setTimerMillis(info.countdownSeconds * 1000);
        }
        // Each listener opens its own button's jumpUrl; a missing button or an empty URL makes the
        // click do nothing here.
        builder.setButtonListeners(
                new SystemDialogFragment.ButtonListener() {
                    @Override
                    public void onButtonClick(SystemDialogFragment dialog, int which) {
                        if (null != firstButton && !TextUtils.isEmpty(firstButton.jumpUrl)) {
                            RouteNavigator.navigate(BaseLoginActivity.this, firstButton.jumpUrl);
                        }
                    }
                },
                new SystemDialogFragment.ButtonListener() {
                    @Override
                    public void onButtonClick(SystemDialogFragment dialog, int which) {
                        if (null != finalSecondButton && !TextUtils.isEmpty(finalSecondButton.jumpUrl)) {
                            RouteNavigator.navigate(BaseLoginActivity.this, finalSecondButton.jumpUrl);
                        }
                    }
                }
        );
        builder.show();

    }

    /**
     * Shows the message with a seconds suffix and keeps accept disabled until the countdown
     * reaches zero; the cancel listener does nothing.
     */
    public void showCountdownErrorDialog(final LoginFlowResult loginResult) {
        final CustomAlertDialog confirmDialog = new CustomAlertDialog(this, null, formatCountdownText(loginResult.message, loginResult.countdownSeconds), true);
        confirmDialog.setAcceptClickListener(view -> onCountdownDialogClick(loginResult, view));
        confirmDialog.setCancelClickListener(view -> {
        });
        // Returning true for the back key consumes it, so back cannot close the dialog.
        confirmDialog.setOnKeyListener((dialog, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);
        confirmDialog.show();
        confirmDialog.disableAccept();

        // interval emits 0, 1, 2 and so on, starting at once; takeWhile ends the stream after
        // countdownSeconds ticks, and the subscription is added to the inherited
        // mCompositeSubscription.
        mCompositeSubscription.add(Observable.interval(0, 1, TimeUnit.SECONDS)
                .takeWhile(aLong -> aLong < loginResult.countdownSeconds)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Long>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Long aLong) {
                        // With countdownSeconds 3, ticks 0, 1 and 2 show remainders 2, 1 and 0,
                        // and at 0 formatCountdownText drops the suffix; the initial text shows
                        // the full 3.
                        confirmDialog.setMessage(formatCountdownText(loginResult.message, loginResult.countdownSeconds - 1 - Integer.parseInt(Long.toString(aLong))));
                        // Accept is enabled only on the tick where the remainder hits 0, so with
                        // countdownSeconds of 0 or less it is never enabled; the interval stops
                        // once the remainder has reached 0.
                        if (aLong == loginResult.countdownSeconds - 1) {
                            confirmDialog.enableAccept();
                        }
                    }
                }));
    }

    /**
     * Accept on the countdown dialog reuses the same code-based routing as the network retry
     * button.
     */
    public final void onCountdownDialogClick(LoginFlowResult loginResult, View v) {
        handleErrorAction(loginResult);
    }

    /**
     * -50/-51 retry the login and -10/-11 reset it; any other code does nothing, and since
     * onLoginFail shows a dialog only for these four codes, every dialog button lands in one of
     * the two branches.
     */
    public final void handleErrorAction(LoginFlowResult loginResult) {
        switch (loginResult.resultCode) {
            case -51:
            case -50:
                loginPresenter.retryLogin();
                break;
            case -11:
            case -10:
                loginPresenter.resetLogin();
                break;
        }
    }

    /**
     * ("text", 5) gives "text(5秒)", while a remainder of 0 returns the text alone; a null text is
     * appended by StringBuilder as the characters "null".
     */
    public String formatCountdownText(String text, int remainder) {
        StringBuilder builder = new StringBuilder();
        builder.append(text);
        if (remainder != 0) {
            builder.append("(").append(remainder).append("秒)");
        }
        return builder.toString();
    }

    public LoginHelper getLoginPresenter() {
        return loginPresenter;
    }

    /**
     * The first call returns false and arms the one-second timer; calls within that second return
     * true and do not extend the window.
     */
    public boolean isLoginBlocked() {
        boolean blocked = loginPending;
        if (!blocked) {
            startDelayTimer();
        }
        return blocked;
    }

    public final void startDelayTimer() {
        loginPending = true;
        delayHandler.postDelayed(() -> resetLoginPending(), 1000);
    }

    public final void resetLoginPending() {
        loginPending = false;
    }

    @Override
    public void onLoginSuccess(LoginFlowResult loginResult) {
        // The static flag is cleared here and also in onLoginFail and onAccountFrozen.
        LoginFlowController.flagShown = false;
        LoginTrackReporter.trackLoginReport(this, "success", UserSession.getSessionId(), "login");
        WBLogger.logCustom(2, "apm", "login","{\"status\":\"success\",\"info\":\"" + loginResult.loginType + "\"}");

        //定时上报设备信息
        if (ServerTimeManager.getInstance().isSupported()) {
            // diff compares day-of-month numbers only: with a last report on day 3 and today day
            // 6, diff is 3, so device info is sent and 6 is stored; with today day 4, diff is 1
            // and nothing is sent.
            int day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
            int diff = Math.abs(UserInfoSPManager.getInstance().getLastReportDay() - day);
            if (diff > 1) {
                TrackEventReporter.reportDeviceInfo(AppInfoSpManager.getInstance().getDeviceLevel());
                UserInfoSPManager.getInstance().setLastReportDay(day);
            }
        }

        dismissLoadingDialog();
        int lastClickLoginType;
        // The stored value is used as a LoginType ordinal, with -1 meaning none; the result is 1
        // when it names the same type as the presenter's current one.
        int typeClick = AppInfoSpManager.getInstance().getLoginLastLastType();
        if (typeClick != -1 && TextUtils.equals(LoginType.values()[AppInfoSpManager.getInstance().getLoginLastLastType()].toString(), loginPresenter.getLoginType().toString())) {
            lastClickLoginType = 1;
        } else {
            lastClickLoginType = 0;
        }

        // A nonzero completeness flag selects state 1; otherwise state 2 is set and the success
        // event is tracked, so success tracking happens only in this branch.
        if (loginResult.userInfo.completeInfo.complete != 0) {
            loginFlowController.loginState.setState(1);
        } else {
            loginFlowController.loginState.setState(2);
            String countryType = "inland";
            // One-key login counts as "inland", phone login is "inland" or "oversea" depending on
            // countryCode, and every other type reports an empty string.
            if (loginPresenter.getLoginType() != LoginType.ONE_KEY_LOGIN) {
                countryType = loginPresenter.getLoginType() == LoginType.PHONE_NUM ? (isChinaMainland() ? "inland" : "oversea") : "";
            }
            LoginTrackReporter.trackLoginSuccess(this, 0, countryType, loginResult.loginType != null ? loginResult.loginType.toString() : "", lastClickLoginType + "", "", "");
        }

        UserInfoSPManager.getInstance().setLoginRetryCount(0);
        UserInfoSPManager.getInstance().setLastLoginTypeMatched(lastClickLoginType);
        UserInfoSPManager.getInstance().setLoginCountryCode(countryCode);
        AppInfoSpManager.getInstance().setMisc(0);
        // The controller is dispatched only after all preference writes above have been issued.
        loginFlowController.dispatchLoginState(loginResult);
    }

    @Override
    public void onLoginFail(LoginFlowResult loginResult) {
        LoginFlowController.flagShown = false;
        WBLogger.logCustom(2, "apm", "login","{\"status\":\"fail\",\"info\":\"" + loginResult.loginType + "\",\"code\":" + loginResult.resultCode + ",\"msg\":\"" + loginResult.message + "\"}");
        // Codes -51/-11 get the countdown dialog and -50/-10 the network dialog; other codes show
        // no dialog, though a non-empty message is still shown as a toast below.
        switch (loginResult.resultCode) {
            case -51:
            case -11:
                showCountdownErrorDialog(loginResult);
                break;

            case -50:
            case -10:
                showNetworkErrorDialog(loginResult);
                break;
        }

        LoginTrackReporter.trackLoginReport(this, "fail", UserSession.getSessionId(), "login");
        if (!TextUtils.isEmpty(loginResult.message)) {
            ToastUtil.show(loginResult.message);
        }
        dismissLoadingDialog();
        String countryType = "";
        if (loginPresenter.getLoginType() == LoginType.PHONE_NUM) {
            countryType = isChinaMainland() ? "inland" : "oversea";
        }
        int lastClickLoginType;
        // Unlike onLoginSuccess, the match here reads getLoginTypeClick rather than
        // getLoginLastLastType.
        int typeClick = AppInfoSpManager.getInstance().getLoginTypeClick();
        if (typeClick != -1 && TextUtils.equals(LoginType.values()[AppInfoSpManager.getInstance().getLoginTypeClick()].toString(), loginPresenter.getLoginType().toString())) {
            lastClickLoginType = 1;
        } else {
            lastClickLoginType = 0;
        }

        // For the two third-party types, -21 and -22 are tagged "wx" and -31 and -30 "tx"; -21 and
        // -31 are tracked as an authorization refusal and -22 and -30 as a failure, while other
        // codes are not tracked.
        if (loginResult.loginType == LoginType.QQ || loginResult.loginType == LoginType.WE_CHAT) {
            switch (loginResult.resultCode) {
                case -21:
                    LoginTrackReporter.trackImpowerRefuse(this, 0, "wx");
                    break;
                case -22:
                    LoginTrackReporter.trackLoginFail(this, 0, countryType, "wx", lastClickLoginType);
                    break;
                case -31:
                    LoginTrackReporter.trackImpowerRefuse(this, 0, "tx");
                    break;
                case -30:
                    LoginTrackReporter.trackLoginFail(this, 0, countryType, "tx", lastClickLoginType);
                    break;
            }
        } else {
            // Types other than phone and one-key login are tracked with an empty type string, but
            // they are still tracked as a failure.
            String loginType = "";
            switch (loginPresenter.getLoginType()) {
                case PHONE_NUM:
                    loginType = "celln";
                    break;
                case ONE_KEY_LOGIN:
                    loginType = "celln_direct";
                    break;
            }
            LoginTrackReporter.trackLoginFail(this, 0, countryType, loginType, lastClickLoginType);
        }

        if (loginResult.loginType == LoginType.QQ || loginResult.loginType == LoginType.WE_CHAT) {
            WBLogger.logError("BaseLoginActivity", "code:" + loginResult.resultCode + ";message" + loginResult.message);
        }
    }

    @Override
    public void onLoginCancel(LoginFlowResult loginResult) {
    }

    /**
     * The title, message and retry labels come from resources in other modules; accept routes to
     * handleErrorAction, and cancel may finish the activity.
     */
    public void showNetworkErrorDialog(final LoginFlowResult loginResult) {
        CustomAlertDialog confirmDialog = new CustomAlertDialog(this, getResources().getString(com.zalvotec.core.gamestart.R.string.str_tips), getResources().getString(com.zalvotec.business.base.R.string.str_video_tips_network), getResources().getString(com.zalvotec.business.base.R.string.str_retry), true);
        confirmDialog.setAcceptClickListener(view -> onRetryClick(loginResult, view));
        confirmDialog.setCancelClickListener(view -> onNetworkErrorCancel(confirmDialog, view));
        confirmDialog.setOnKeyListener((dialog, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);
        confirmDialog.show();
    }

    public final void onRetryClick(LoginFlowResult loginResult, View v) {
        handleErrorAction(loginResult);
    }

    public final void onNetworkErrorCancel(CustomAlertDialog confirmDialog, View v) {
        if (!(this instanceof OneClickLoginActivity)) {//一键登录不结束界面
            finish();
        }
        confirmDialog.dismiss();
    }

    /**
     * TextUtils.equals is null-safe, so a null code simply returns false.
     */
    public boolean isChinaCode(String ch) {
        return TextUtils.equals(ch, getResources().getString(R.string.login_str_china_code));
    }

    public boolean isChinaMainland() {
        return TextUtils.equals(CHINA_CODE, countryCode);
    }

    /**
     * "[0-9]*" with matches() accepts the empty string and rejects "12a"; a null text makes
     * matcher throw NullPointerException.
     */
    public boolean isNumeric(String text) {
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher isNum = pattern.matcher(text);
        return isNum.matches();
    }

    /**
     * It requires exactly 11 digits starting with 1, so "13800000000" passes, while
     * "+8613800000000" and 10-digit input fail.
     */
    public boolean isValidPhoneNumber(String phoneNumber) {
        Pattern pattern = Pattern.compile("^[1][0-9]{10}$");
        Matcher isNum = pattern.matcher(phoneNumber);
        return isNum.matches();
    }

    @OnPermissionDenied("android.permission.READ_PHONE_STATE")
    public void onPhoneStateDenied() {
        if (mPermissionRationaleDialog != null) {
            mPermissionRationaleDialog.dismiss();
        }
        // A plain denial reports "reject" with an empty last field, while a never-ask-again denial
        // reports "yes" there.
        TrackEventReporter.reportPermission(this, "phone", "critical", "reject", "");
    }

    @NeedsPermission("android.permission.READ_PHONE_STATE")
    public void onPhonePermissionGranted() {
        if (mPermissionRationaleDialog != null) {
            mPermissionRationaleDialog.dismiss();
        }
        // The stored flag limits the "allow" report to the first grant it sees and records that
        // grant.
        if (!AppInfoSpManager.getInstance().isPermissionPhone()) {
            TrackEventReporter.reportPermission(BaseLoginActivity.this, "phone", "critical", "allow", "");
            AppInfoSpManager.getInstance().markPermissionPhoneGranted();
        }
    }

    @OnNeverAskAgain("android.permission.READ_PHONE_STATE")
    public void onPhoneStateNeverAskAgain() {
        if (mPermissionRationaleDialog != null) {
            mPermissionRationaleDialog.dismiss();
        }
        TrackEventReporter.reportPermission(this, "phone", "critical", "reject", "yes");
    }

    /**
     * No request happens on the five excluded channels or when canShow returns false; otherwise
     * the rationale window and the system request are shown together.
     */
    public final void requestPhonePermission() {
        // 部分渠道不申请电话权限
        if (!ChannelProvider.isXiaomiChannel()
                && !ChannelProvider.isSmartisanChannel()
                && !ChannelProvider.isHuaweiChannel()
                && !ChannelProvider.isOppoChannel()
                && !ChannelProvider.isVivoChannel()) {
            if (PermissionGuideWindow.Companion.canShow(this)) {
                mPermissionRationaleDialog = new PermissionGuideWindow(this);
                mPermissionRationaleDialog.showDelayed(this, 0);
                LoginPermissionsDispatcher.requestPhoneStatePermission(this);
            }
        }
    }

    /**
     * Cleared on the first focus gain; nothing else in this class reads it.
     */
    public boolean firstFocus = true;

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        if (hasFocus && firstFocus) {
            firstFocus = false;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The dispatcher uses the request code and grant results to call one of the three
        // annotated permission methods.
        LoginPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void onAccountFrozen(DialogEvent event) {
        // The frozen dialog replaces any loading state, and the shared static flag is cleared as
        // on the other login outcomes.
        LoginFlowController.flagShown = false;
        dismissLoadingDialog();
        // When reason or url is missing the dialog shows without appeal or reason; the appeal
        // button, which opens event.url, is offered only when both of them are present.
        if (TextUtils.isEmpty(event.reason) || TextUtils.isEmpty(event.url)) {
            // This dialog cannot be cancelled; it shows buttonText or the default frozen message,
            // and its only button just dismisses it.
            AccountFreezingDialogFragment dialogFragment = (AccountFreezingDialogFragment) AccountFreezingDialogFragment.newBuilder(this, getSupportFragmentManager())
                    .setCancelable(false)
                    .setTitle("抱歉")
                    .setMsg(!TextUtils.isEmpty(event.buttonText) ? event.buttonText : "账号已被冻结")
                    .setDisplay(false)
                    .show();
            dialogFragment.setOkListener(v -> {
                dialogFragment.dismiss();
            });
        } else {
            // Here reason becomes the button label; ok opens the appeal page, and cancel just
            // dismisses the dialog.
            AccountFreezingDialogFragment dialogFragment = (AccountFreezingDialogFragment) AccountFreezingDialogFragment.newBuilder(this, getSupportFragmentManager())
                    .setCancelable(false)
                    .setTitle("抱歉")
                    .setMsg(!TextUtils.isEmpty(event.buttonText) ? event.buttonText : "账号已被冻结")
                    .setButton(event.reason)
                    .setDisplay(true)
                    .show();
            dialogFragment.setOkListener(v -> openAppealPage(event, dialogFragment, v));
            dialogFragment.setCancelListener(v -> dialogFragment.dismiss());
        }
    }

    /**
     * The route opens before the dialog is dismissed, and both happen for every ok click.
     */
    public final void openAppealPage(DialogEvent event, AccountFreezingDialogFragment dialogFragment, View v) {
        RouteNavigator.navigate(this, event.url);
        //点击申诉，跳转到了申诉页面
        dialogFragment.dismiss();
    }
}
