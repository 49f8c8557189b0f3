/*
 * Hosts the phone-based login flow: on creation it uses the intent's LoginTypeBean and
 * LoginManager's login type to decide whether to hand off to WBLoginActivity and finish, or to
 * show the phone login page through loginFlowController. User choices arrive through
 * clickLoginThird and are dispatched by handleLoginType to loginPresenter, to the flow controller,
 * or to the passport update in bindAccount. Presenter outcomes come back through onLoginSuccess
 * and onLoginFail, which set the flow controller's login state, persist login data and report
 * tracking events. The activity registers with AppEventObserveManager in onCreate and unregisters
 * in onDestroy. The countryCode field is written when a country pick returns and is saved on the
 * next successful login.
 */
package com.zalvotec.who.login.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.zalvotec.business.base.R;
import com.zalvotec.common.core.base.listener.EventInterfaceContract;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.common.psm.common.bean.CountryModel;
import com.zalvotec.common.psm.login.LoginType;
import com.zalvotec.common.psm.provider.IWBMainProvider;
import com.zalvotec.core.passport.AccountSafety;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.core.widget.utils.keyboard.KeyboardUtils;
import com.zalvotec.passport.PassportArgs;
import com.zalvotec.passport.PassportType;
import com.zalvotec.passport.SimplePassportArgs;
import com.zalvotec.phone.PhonePassportArgs;
import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.who.login.oneclicklogin.FragmentPhoneAndIDCardBind;
import com.zalvotec.who.login.oneclicklogin.FragmentPhoneLogin;
import com.zalvotec.who.login.oneclicklogin.FragmentVerificationCode;
import com.zalvotec.who.login.oneclicklogin.LoginTypeBean;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AppEnvConfig;
import unnamed.RouteNavigator;
import unnamed.AppInitializer;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.EnvChecker;
import unnamed.BindTracker;
import unnamed.SimplePassportCallback;
import unnamed.AppInstalledUtils;
import unnamed.AppInfoSpManager;
import unnamed.StatusBarHelper;
import unnamed.UserSession;
import unnamed.LoginManager;
import unnamed.DensityUtils;
import unnamed.ServerTimeManager;
import unnamed.NetworkUtils3;
import unnamed.LoginTrackReporter;
import unnamed.TrackEventReporter;
import unnamed.AppToastUtil;
import unnamed.LoginFlowResult;
import unnamed.SystemBarUtil;
import unnamed.ActivityChecker;

/**
 * 一键登录界面
 */
public class OneClickLoginActivity extends BaseLoginActivity implements EventInterfaceContract.ILoginThirdPartListener,
        EventInterfaceContract.IDialogDismiss {
    /**
     * Extra key for a serialized LoginTypeBean; it is read both in handleIntent and again in
     * onWindowFocusChanged, so both paths see the same bean.
     */
    public static final String KEY_LOGIN_TYPE = "loginType";
    /**
     * Result-intent keys for the country picker; onActivityResult applies a selection only when
     * the KEY_CODE value is non-empty, and pairs it with the KEY_COUNTRY value.
     */
    public static final String KEY_COUNTRY = "country";
    public static final String KEY_CODE = "code";
    public static final int REQUEST_COUNTRY = 20010;
    /**
     * Any callbacks and messages still pending on this handler are removed in onDestroy.
     */
    public Handler handler = new Handler();

    /**
     * Wired to the root layout in onCreate, so a tap on empty space closes the soft keyboard.
     */
    public final void onRootClick(View view) {
        hideKeyboard();
    }

    /**
     * When isClearTop is true, setFlags replaces the intent's flags with FLAG_ACTIVITY_NEW_TASK
     * only; otherwise the intent is started with no flags set here.
     */
    public static void start(Context context, boolean isClearTop) {
        Intent it = new Intent(context, OneClickLoginActivity.class);
        if (isClearTop) {
            it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(it);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // FLAG_SECURE is added before super.onCreate so the window is marked secure from the
        // start; the system then blocks screenshots and display on non-secure screens.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        super.onCreate(savedInstanceState);
        // handleIntent may call finish(), but finish does not stop this method, so the theme,
        // layout and listener registration below still run before the activity closes.
        handleIntent();
        configTheme();
        setContentView(com.zalvotec.who.login.R.layout.activity_one_click_login);
        // Registration routes clickLoginThird, clickOtherMobileLogin and onDismiss to this
        // activity; onDestroy undoes both registrations.
        AppEventObserveManager.getInstance().registerILoginThirdPartListener(this);
        AppEventObserveManager.getInstance().registerIDialogDismiss(this);
        Button btnTestDomain = (Button) findViewById(com.zalvotec.who.login.R.id.test_domain_btn);
        findViewById(com.zalvotec.who.login.R.id.root_layout).setOnClickListener(this::onRootClick);
        // The test-domain button is shown and wired only when AppEnvConfig.isDebug is true; in all
        // other builds it is GONE and has no listener.
        if (AppEnvConfig.isDebug) {
            btnTestDomain.setVisibility(View.VISIBLE);
            btnTestDomain.setOnClickListener(this::openTestDomain);
        } else {
            btnTestDomain.setVisibility(View.GONE);
        }
    }

    /**
     * Mode 1 means the intent bean is ONE_KEY_LOGIN, mode 2 means there is no bean and
     * LoginManager's type is 2, and mode 0 covers everything else. For example, a PHONE_NUM bean
     * gives mode 0, so WBLoginActivity starts with false and this activity finishes; no bean with
     * type 2 keeps this activity and shows phone login.
     */
    private void handleIntent() {
        int mode = 0;
        if (getIntent() != null && getIntent().getSerializableExtra(KEY_LOGIN_TYPE) != null) {
            LoginTypeBean loginTypeBean = (LoginTypeBean) getIntent().getSerializableExtra(KEY_LOGIN_TYPE);
            // The enums are compared by their toString values, so a bean whose login type has the
            // same string as ONE_KEY_LOGIN counts as one-key.
            mode = TextUtils.equals(loginTypeBean.getLoginType().toString(), LoginType.ONE_KEY_LOGIN.toString()) ? 1 : 0;
        } else {
            if (LoginManager.getInstance().getLoginType() == 2) {
                mode = 2;
            }
        }
        if (mode != 2) {
            WBLoginActivity.Companion.start(this, mode == 1);
            finish();
        } else {
            loginFlowController.showPhoneLogin();
        }
    }


    @Override
    public void configTheme() {
        // The base theme is applied first, and then the status bar is made transparent and the
        // default navigation bar style is set on top of it.
        super.configTheme();
        SystemBarUtil.setStatusBarTransparent(this, true);
        StatusBarHelper.applyDefaultNavigationBar(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles the country-picker result. Fragments are scanned in fragment-manager order, and
        // the method returns at the first FragmentPhoneLogin or FragmentPhoneAndIDCardBind it
        // finds, whether or not a country was applied.
        if (requestCode == 1) {
            // 处理选择国区结果
            for (int i = 0; i < getSupportFragmentManager().getFragments().size(); i++) {
                if (getSupportFragmentManager().getFragments().get(i) instanceof FragmentPhoneLogin) {
                    FragmentPhoneLogin phoneLogin = (FragmentPhoneLogin) getSupportFragmentManager().getFragments().get(i);
                    if (!phoneLogin.isAdded()) {
                        return;
                    }
                    // The assignment runs whenever data is non-null, so countryCode is overwritten
                    // even when the returned code is empty. For example, a code of "86" sets
                    // countryCode to "86" and passes CountryModel(country, "86") to the fragment.
                    if (data != null && !TextUtils.isEmpty(countryCode = data.getStringExtra(KEY_CODE))) {
                        phoneLogin.onItemSelected(new CountryModel(data.getStringExtra(KEY_COUNTRY), countryCode));
                    }
                    return;
                } else if (getSupportFragmentManager().getFragments().get(i) instanceof FragmentPhoneAndIDCardBind) {
                    FragmentPhoneAndIDCardBind phoneLogin = (FragmentPhoneAndIDCardBind) getSupportFragmentManager().getFragments().get(i);
                    if (!phoneLogin.isAdded()) {
                        return;
                    }
                    // Same handling as the phone-login branch, but the bind fragment receives the
                    // selection through onCountrySelected.
                    if (data != null && !TextUtils.isEmpty(countryCode = data.getStringExtra(KEY_CODE))) {
                        phoneLogin.onCountrySelected(new CountryModel(data.getStringExtra(KEY_COUNTRY), countryCode));
                    }
                    return;
                }
            }
        }
    }

    @Override
    public void clickLoginThird(Object object) {
        // The event object is cast to LoginTypeBean, so any other type throws ClassCastException
        // here.
        handleLoginType((LoginTypeBean) object);
    }

    @Override
    public void clickOtherMobileLogin() {
        // With login type 2 the phone login page is shown inside this activity; for any other type
        // the auth page is dismissed through LoginManager.
        if (LoginManager.getInstance().getLoginType() == 2) {
            loginFlowController.showPhoneLogin();
        } else {
            LoginManager.getInstance().dismissAuthPage();
        }
    }

    @Override
    public void onBackPressed() {
        // If the top fragment is the phone and ID-card bind page and ActivityChecker tracks more
        // than one activity, the activity finishes at once without popping the back stack.
        int total = getSupportFragmentManager().getFragments().size();
        //绑定页面时，按返回直接退出
        if (total > 0 && getSupportFragmentManager().getFragments().get(total - 1) instanceof FragmentPhoneAndIDCardBind) {
            if (ActivityChecker.getInstance().getActivities().size() > 1) {
                finish();
                return;
            }
        }
        //回退栈数量为1时，点返回退出页面
        if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
            dismissLoading();
            finish();
        }
        super.onBackPressed();
    }

    public final void openTestDomain(View view) {
        // The provider is looked up through ARouter by the "/wbmain/provider" path and cast to
        // IWBMainProvider; exitMain is then called with this activity.
        IWBMainProvider mainProvider = (IWBMainProvider) ARouter.getInstance().build("/wbmain/provider").navigation();
        mainProvider.exitMain(this);
    }

    public final void openUserAgreement() {
        // Opens the agreement page at EnvChecker.agreementUrl through RouteNavigator.
        RouteNavigator.navigate(this, EnvChecker.agreementUrl);
    }

    public void handleLoginType(LoginTypeBean loginTypeBean) {
        LoginType type = loginTypeBean.getLoginType();
        // The login source is set to 1 before any branch runs, so every presenter login started
        // below carries that source.
        loginPresenter.setLoginSource(1);
        switch (type) {
            case QQ:
                loginByQQ();
                break;
            case WE_CHAT:
                loginByWeChat();
                break;
            case ACCOUNT:
                loginFlowController.showAccountLogin();
                break;
            // Loading is shown first. LoginManager type 1 passes the bean's token to the presenter
            // with principal "mob" and logs in; type 2 instead binds directly with the token
            // through loginWithToken.
            case ONE_KEY_LOGIN:
                showLoading();
                if (LoginManager.getInstance().getLoginType() == 1) {
                    loginPresenter.setToken(loginTypeBean.getToken(), "mob");
                    loginPresenter.login(type);
                } else if (LoginManager.getInstance().getLoginType() == 2) {
                    loginWithToken(loginTypeBean.getToken());
                }
                break;
            case PHONE_NUM:
                // For PHONE_NUM, a page type of 1 opens account login, and any other page type
                // opens phone login.
                if (loginTypeBean.getPageType() == 1) {
                    loginFlowController.showAccountLogin();
                } else {
                    loginFlowController.showPhoneLogin();
                }
                break;
            default:
                loginPresenter.login(type);
                break;
        }
    }

    /**
     * 不需要弹加载框的loginWithToken
     */
    public final void loginWithToken(String token) {
        bindAccount("", "", "", 1, "mob", token);
    }


    public void loginByQQ() {
        // The checks run in order: blocked login, then network, then whether the QQ app is
        // installed. Each failure returns before the loading dialog is shown. The click is tracked
        // only after the presenter request has been started.
        if (isLoginBlocked()) {
            return;
        }
        if (!NetworkUtils3.isNetworkAvailable(this)) {
            showToast(getString(R.string.tips_network_error));
            return;
        }
        if (!AppInstalledUtils.isQQInstalled(this)) {
            showToast(getString(com.zalvotec.who.login.R.string.login_install_qq_tips));
            return;
        }
        showLoadingDialog(getResources().getString(com.zalvotec.who.login.R.string.login_logining));
        loginPresenter.login(LoginType.QQ);
        LoginTrackReporter.trackThirdLoginClick(this);
    }

    public final void showLoginTypePopup(View anchor) {
        // Nothing is shown when no recommended login type is stored (-1), or when the anchor is
        // null or not VISIBLE.
        if (AppInfoSpManager.getInstance().getRecommendLoginType() == -1
                || anchor == null
                || anchor.getVisibility() != View.VISIBLE) {
            return;
        }

        PopupWindow popupWindow = new PopupWindow();
        View contentView = LayoutInflater.from(this).inflate(com.zalvotec.who.login.R.layout.one_key_login_layput_login_type, null);
        popupWindow.setContentView(contentView);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A transparent ColorDrawable(0) is set as the popup background.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(false);
        // Both offsets are derived from the anchor's width. For example, a width of 100 px at a
        // density where 10 dp is 30 px gives xOff = 50 + 30 = 80 and yOff = -150, which lifts the
        // popup 150 px from the anchor's bottom edge.
        int xOff = anchor.getWidth() / 2 + DensityUtils.dp2px(this, 10.0f);
        int yOff = (int) (-anchor.getWidth() * 1.5f);
        popupWindow.showAsDropDown(anchor, xOff, yOff);
    }


    public void loginByWeChat() {
        // Uses the same gating as loginByQQ, but checks that WeChat is installed and calls the
        // three-argument showLoadingDialog overload with Integer.MAX_VALUE and true.
        if (isLoginBlocked()) {
            return;
        }
        if (!NetworkUtils3.isNetworkAvailable(this)) {
            showToast(getString(R.string.tips_network_error));
            return;
        }
        if (!AppInstalledUtils.isWeChatInstalled(this)) {
            showToast(getString(com.zalvotec.who.login.R.string.login_install_weixin_tips));
            return;
        }
        showLoadingDialog(Integer.MAX_VALUE, getResources().getString(com.zalvotec.who.login.R.string.login_logining), true);
        loginPresenter.login(LoginType.WE_CHAT);
        LoginTrackReporter.trackThirdLoginClick(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // This mirrors the two registrations made in onCreate.
        AppEventObserveManager.getInstance().unRegisterILoginThirdPartListener(this);
        AppEventObserveManager.getInstance().unRegisterIDialogDismisses();
        // Passing null removes every pending callback and message on the handler, not just one
        // token.
        handler.removeCallbacksAndMessages(null);
        KeyboardUtils.fixSoftInputLeaks(this);
    }

    @Override
    public void onDismiss(DialogFragment dialog) {
        // The dialog is matched by its simple class name string, so renaming
        // ForbiddenDeviceDialogFragment would stop this branch from matching. The activity
        // finishes only when no back-stack entry is left to return to.
        if (TextUtils.equals(dialog.getClass().getSimpleName(), "ForbiddenDeviceDialogFragment")) {
            if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                finish();
            }
        }
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs each time the window regains focus, for example after a dialog closes, so
        // AppInitializer.start can be called many times. A ONE_KEY_LOGIN bean maps to
        // "oneKeyLogin", any other bean to "mobileLogin", no bean with type 2 to (false, null),
        // and anything else to "mobileLogin".
        if (hasFocus) {
            if (getIntent() != null && getIntent().getSerializableExtra(KEY_LOGIN_TYPE) != null) {
                LoginTypeBean loginTypeBean = (LoginTypeBean) getIntent().getSerializableExtra(KEY_LOGIN_TYPE);
                boolean isOnKeyLogin = TextUtils.equals(loginTypeBean.getLoginType().toString(), LoginType.ONE_KEY_LOGIN.toString());
                if (isOnKeyLogin) {
                    AppInitializer.start(true, "oneKeyLogin");
                } else {
                    AppInitializer.start(true, "mobileLogin");
                }
            } else if (LoginManager.getInstance().getLoginType() == 2) {
                AppInitializer.start(false, null);
            } else {
                AppInitializer.start(true, "mobileLogin");
            }
        }
    }


    @Override
    public void onLoginSuccess(LoginFlowResult result) {
        dismissLoadingDialog();
        dismissLoading();
        // The stored last login type is used as an index into LoginType.values(). firstLogin
        // becomes 1 when that type's string equals the presenter's current type; for example, a
        // stored QQ index followed by a QQ login gives 1.
        int firstLogin = 0;
        if (AppInfoSpManager.getInstance().getLoginLastType() != -1
                && TextUtils.equals(LoginType.values()[AppInfoSpManager.getInstance().getLoginLastType()].toString(), loginPresenter.getLoginType().toString())) {
            firstLogin = 1;
        }
        // For a user who still has required info to fill in, state 1 is dispatched and none of the
        // state-2 tracking below runs.
        if (result.userInfo.completeInfo.complete != 0) {//必填信息没有填
            loginFlowController.loginState.setState(1);
            loginFlowController.dispatchLoginState(result);
        } else {
            if ((loginPresenter.getLoginType() == LoginType.QQ || loginPresenter.getLoginType() == LoginType.WE_CHAT)) {
                if (result.userInfo.bindPhone == 0) { // 并且没有绑定手机
                    if (LoginManager.getInstance().isBindEnabled()) {
                        // A QQ or WE_CHAT user with no bound phone and binding enabled gets state
                        // 2 when checkLoginFrequency passes. Otherwise the back stack is popped,
                        // and the user gets state 3 if isFbEnabled is true, or phone login if it
                        // is not.
                        if (LoginManager.getInstance().checkLoginFrequency()) {
                            loginFlowController.loginState.setState(2);
                            loginFlowController.dispatchLoginState(result);
                        } else {
                            List<Fragment> fragments = getSupportFragmentManager().getFragments();
                            // One popBackStack is queued per fragment in the list taken at this
                            // moment; popBackStack is asynchronous, so the pops run after this
                            // method returns.
                            for (Fragment fragment : fragments) {
                                getSupportFragmentManager().popBackStack();
                            }
                            if (LoginManager.getInstance().isFbEnabled()) {
                                loginFlowController.loginState.setState(3);
                                loginFlowController.dispatchLoginState(result);
                            } else {
                                loginFlowController.showPhoneLogin();
                            }
                        }
                    } else {
                        // With binding disabled, the unbound third-party user still gets state 2
                        // and is tracked as "no_bound" and "without_bound_user".
                        loginFlowController.loginState.setState(2);
                        loginFlowController.dispatchLoginState(result);
                        LoginTrackReporter.trackLoginSuccess(this, 1, "", result.loginType.toString(), firstLogin + "", "no_bound", "without_bound_user");
                    }
                } else {
                    loginFlowController.loginState.setState(2);
                    loginFlowController.dispatchLoginState(result);
                    LoginTrackReporter.trackLoginReport(this, "success", UserSession.getUid(), "login");
                    String area = "";
                    if (loginPresenter.getLoginType() == LoginType.PHONE_NUM) {
                        area = isChinaMainland() ? "inland" : "oversea";
                    } else if (loginPresenter.getLoginType() == LoginType.ONE_KEY_LOGIN) {
                        area = "inland";
                    }
                    LoginTrackReporter.trackLoginSuccess(this, 1, area, result.loginType.toString(), firstLogin + "", "bound", "without_bound_user");
                }
            } else {
                // Handles every type other than QQ and WE_CHAT. PHONE_NUM and ONE_KEY_LOGIN leave
                // bindState and userType empty. For example, an ACCOUNT login with bindPhone 0,
                // binding enabled and secondary binding enabled is tracked as "no_bound" with
                // "can_skip_user".
                loginFlowController.loginState.setState(2);
                loginFlowController.dispatchLoginState(result);
                LoginTrackReporter.trackLoginReport(this, "success", UserSession.getUid(), "login");
                String area = "";
                if (loginPresenter.getLoginType() == LoginType.PHONE_NUM) {
                    // For a PHONE_NUM login, area is "inland" when isChinaMainland is true and
                    // "oversea" otherwise; ONE_KEY_LOGIN is always "inland".
                    area = isChinaMainland() ? "inland" : "oversea";
                } else if (loginPresenter.getLoginType() == LoginType.ONE_KEY_LOGIN) {
                    area = "inland";
                }
                String type = result.loginType.toString();
                String bindState = "";
                String userType = "";
                if (loginPresenter.getLoginType() == LoginType.PHONE_NUM || loginPresenter.getLoginType() == LoginType.ONE_KEY_LOGIN) {
                    bindState = "";
                } else {
                    if (result.userInfo.bindPhone == 0) {
                        bindState = "no_bound";
                    } else {
                        bindState = "bound";
                    }
                    userType = "without_bound_user";
                    if (result.userInfo.bindPhone == 0 && LoginManager.getInstance().isBindEnabled()) {
                        userType = LoginManager.getInstance().isBindSecondaryEnabled() ? "can_skip_user" : "force_bound_user";
                    }
                }
                LoginTrackReporter.trackLoginSuccess(this, 1, area, type, firstLogin + "", bindState, userType);
            }
        }

        // Runs for every branch, so each successful login saves login state, country code and
        // resets the fail count.
        UserInfoSPManager.getInstance().setLoginState(1);
        UserInfoSPManager.getInstance().setFirstLogin(firstLogin);
        // Saves whatever countryCode was last set by onActivityResult, which may be empty or unset
        // if no country was picked.
        UserInfoSPManager.getInstance().setLoginCountryCode(countryCode);
        AppInfoSpManager.getInstance().setLoginFailCount(0);
        // The success line is built as a JSON string by concatenation, with the login type's
        // toString used as the info field.
        WBLogger.logCustom(2, "apm", "login", "{\"status\":\"success\",\"info\":\"" + result.loginType + "\"}");
        // The comparison uses only the day of the month. For example, a stored day of 30 and
        // today's day of 2 give |30 - 2| = 28 > 1, so device info is reported and 2 is stored;
        // stored 5 with today 6 gives 1, so nothing is reported.
        if (ServerTimeManager.getInstance().isSupported()) {
            Calendar cal = Calendar.getInstance();
            int day = cal.get(Calendar.DAY_OF_MONTH);
            // 与上次记录的日期相差超过一天时上报设备信息
            if (Math.abs(UserInfoSPManager.getInstance().getLastReportDay() - day) > 1) {
                TrackEventReporter.reportDeviceInfo(AppInfoSpManager.getInstance().getDeviceLevel());
                UserInfoSPManager.getInstance().setLastReportDay(day);
            }
        }
    }

    @Override
    public void onLoginFail(LoginFlowResult result) {
        WBLogger.logCustom(2, "apm", "login", "{\"status\":\"fail\",\"info\":\"" + result.loginType + "\",\"code\":" + result.resultCode + ",\"msg\":\"" + result.message + "\"}");
        dismissLoading();
        // Codes -10 and -50 show the network error dialog, and codes -11 and -51 show the
        // countdown dialog; any other code shows no dialog.
        switch (result.resultCode) {
            case -10:
            case -50:
                showNetworkErrorDialog(result);
                break;
            case -11:
            case -51:
                showCountdownErrorDialog(result);
                break;
        }

        LoginTrackReporter.trackLoginReport(this, "fail", UserSession.getUid(), "login");
        // The server message is shown as a toast only when it is non-empty.
        if (!TextUtils.isEmpty(result.message)) AppToastUtil.show(result.message);

        dismissLoadingDialog();
        // Any failure except code 10402 closes the activity when its back stack is empty; with
        // 10402 the activity stays open.
        if (result.resultCode != 10402) {
            if (getSupportFragmentManager() != null && getSupportFragmentManager().getBackStackEntryCount() == 0) {
                finish();
            }
        }
        String area = "";
        if (loginPresenter.getLoginType() == LoginType.PHONE_NUM) {
            area = isChinaMainland() ? "inland" : "oversea";
        } else if (loginPresenter.getLoginType() == LoginType.ONE_KEY_LOGIN) {
            area = "inland";
        }
        String recordType = "";
        int fastLogin = 0;
        // This is the same ordinal lookup used for firstLogin, but it reads the stored clicked
        // login type instead of the last login type.
        if (AppInfoSpManager.getInstance().getLoginTypeClick() != -1
                && TextUtils.equals(LoginType.values()[AppInfoSpManager.getInstance().getLoginTypeClick()].toString(), loginPresenter.getLoginType().toString())) {
            fastLogin = 1;
        }

        // QQ and WE_CHAT failures are branched on the result's type. -21 and -31 are tracked as
        // authorization refusals ("wx" and "tx"), -22 and -30 as failures, and any other code as a
        // failure labelled with the presenter's type string.
        if (result.loginType == LoginType.QQ || result.loginType == LoginType.WE_CHAT) {
            switch (result.resultCode) {
                case -21:
                    LoginTrackReporter.trackImpowerRefuse(this, 1, "wx");
                    break;
                case -22:
                    LoginTrackReporter.trackLoginFail(this, 1, area, "wx", fastLogin);
                    break;
                case -30:
                    LoginTrackReporter.trackLoginFail(this, 1, area, "tx", fastLogin);
                    break;
                case -31:
                    LoginTrackReporter.trackImpowerRefuse(this, 1, "tx");
                    break;
                default:
                    LoginTrackReporter.trackLoginFail(this, 1, area, loginPresenter.getLoginType().toString(), fastLogin);
                    break;
            }
        } else {
            // Other failures are labelled from the presenter's type: PHONE_NUM becomes "celln",
            // ONE_KEY_LOGIN becomes "celln_direct", and ACCOUNT or any unlisted type leaves the
            // label empty.
            switch (loginPresenter.getLoginType()) {
                case ACCOUNT:
                    recordType = "";
                    break;
                case PHONE_NUM:
                    recordType = "celln";
                    break;
                case ONE_KEY_LOGIN:
                    recordType = "celln_direct";
                    break;
            }
            LoginTrackReporter.trackLoginFail(this, 1, area, recordType, fastLogin);
        }

        if (result.loginType == LoginType.QQ || result.loginType == LoginType.WE_CHAT) {
            WBLogger.logError("OneClickLoginActivity", "code:" + result.resultCode + ";message" + result.message);
        }

        // A PHONE_NUM failure with code 20005 resets the code boxes of the first attached
        // FragmentVerificationCode only, because the loop breaks after it.
        if (loginPresenter.getLoginType() == LoginType.PHONE_NUM && result.resultCode == 20005) {
            List<Fragment> fragments = getSupportFragmentManager().getFragments();
            for (Fragment fragment : fragments) {
                if (fragment != null && fragment instanceof FragmentVerificationCode && fragment.isAdded()) {
                    // 验证码登录失败处理
                    FragmentVerificationCode fragmentVerify = (FragmentVerificationCode) fragment;
                    fragmentVerify.resetCodeBoxes();
                    break;
                }
            }
        }
    }

    @Override
    public void onLoginCallback(LoginFlowResult loginResult) {
        // The base callback runs first. A null result is skipped, and only QQ ("tx") and WE_CHAT
        // ("wx") results record an authorization agreement.
        super.onLoginCallback(loginResult);
        if (loginResult != null) {
            switch (loginResult.loginType) {
                case QQ:
                    LoginTrackReporter.trackImpowerAgree(this, 1, "tx");
                    break;
                case WE_CHAT:
                    LoginTrackReporter.trackImpowerAgree(this, 1, "wx");
                    break;
            }
        }
    }

    /**
     * A non-empty token selects CELLN_DIRECT passport arguments, with the principal and the token
     * placed in a two-entry extra map; otherwise phone and countryCode build PhonePassportArgs.
     */
    public final void bindAccount(String phone, String countryCode, String verificationCode, int loginType, String principalType, String token) {
        PassportArgs passportArgs;
        if (!TextUtils.isEmpty(token)) { // 一键登录token
            Map<String, String> extra = new HashMap<>(2);
            extra.put("principal", principalType);
            extra.put("credentialInfo", token);
            passportArgs = new SimplePassportArgs(PassportType.CELLN_DIRECT, extra);
        } else {
            passportArgs = new PhonePassportArgs(phone, countryCode);
        }
        // passportArgs is assigned in two branches, so it is not effectively final and cannot be
        // captured by the anonymous callback; bindArgs gives the callback a final reference for
        // BindTracker.
        final PassportArgs bindArgs = passportArgs;
        AccountSafety.updatePassport(passportArgs, new SimplePassportCallback<Void>() {

            @Override
            public void onResult(int errorCode, @Nullable Void result, @Nullable String errorMessage) {
                // Once mCompositeSubscription has been unsubscribed, the result is dropped before
                // any UI or state work takes place.
                if (mCompositeSubscription.isUnsubscribed()) {
                    return;
                }
                // On success, the auth page is dismissed and state 2 is dispatched with a new,
                // empty LoginFlowResult. The return below skips the failure tracking at the end of
                // the callback.
                if (errorCode == 0) {
                    dismissLoading();
                    if (!TextUtils.isEmpty(errorMessage)) {
                        showToast(errorMessage);
                    } else {
                        showToast("\u7ed1\u5b9a\u6210\u529f\uff01");
                    }
                    LoginManager.getInstance().dismissAuthPage();
                    LoginFlowResult loginResult = new LoginFlowResult();
                    loginFlowController.loginState.setState(2);
                    loginFlowController.dispatchLoginState(loginResult);
                    LoginTrackReporter.trackBoundPhoneDirectSuccess(OneClickLoginActivity.this);

                    String area = "";
                    if (loginPresenter.getLoginType() == LoginType.PHONE_NUM) {
                        area = isChinaMainland() ? "inland" : "oversea";
                    }
                    String type = "";
                    if (AppInfoSpManager.getInstance().getLoginTypeClick() != -1) {
                        type = LoginType.values()[AppInfoSpManager.getInstance().getLoginTypeClick()].toString();
                    }

                    // This value is "1" only when a recommended login type is stored and it equals
                    // the stored last login type.
                    String firstLogin = "0";
                    if (AppInfoSpManager.getInstance().getRecommendLoginType() != -1 && AppInfoSpManager.getInstance().getRecommendLoginType() == AppInfoSpManager.getInstance().getLoginLastType()) {
                        firstLogin = "1";
                    }
                    // userType follows the binding settings: binding disabled gives
                    // "without_bound_user", binding with secondary binding enabled gives
                    // "can_skip_user", and binding without it gives "force_bound_user".
                    String userType = LoginManager.getInstance().isBindEnabled() ? (LoginManager.getInstance().isBindSecondaryEnabled() ? "can_skip_user" : "force_bound_user") : "without_bound_user";
                    LoginTrackReporter.trackLoginSuccess(OneClickLoginActivity.this, 1, area, type, firstLogin, "no_bound", userType);
                    return;
                } else {
                    dismissLoading();
                    List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
                    // Only a failure that arrives while the bind page is on top keeps the activity
                    // open. Error 2009 opens the phone and ID-card bind page with a "mobile"
                    // argument, taken from phone or else from the custom config's security phone.
                    // If no phone is found, or for other errors, the error message is shown as a
                    // toast.
                    if (fragmentList.size() > 0 && getSupportFragmentManager().getFragments().get(fragmentList.size() - 1) instanceof FragmentPhoneAndIDCardBind) {
                        if (errorCode == 2009) {
                            String cellphone = phone;
                            if (TextUtils.isEmpty(cellphone) && LoginManager.getInstance().getCustomConfig() != null) {
                                cellphone = LoginManager.getInstance().getCustomConfig().getSecurityPhone();
                            }
                            if (!TextUtils.isEmpty(cellphone)) {
                                Bundle bundle = new Bundle();
                                bundle.putString("mobile", cellphone);
                                loginFlowController.showPhoneAndIdCardBind(bundle);
                            } else {
                                if (!TextUtils.isEmpty(errorMessage)) {
                                    showToast(errorMessage);
                                }
                            }
                        } else {
                            if (!TextUtils.isEmpty(errorMessage)) {
                                showToast(errorMessage);
                            }
                        }
                    } else {
                        // When the bind page is not on top, the error message is shown if present
                        // and the activity finishes.
                        if (!TextUtils.isEmpty(errorMessage)) {
                            showToast(errorMessage);
                        }
                        finish();
                    }
                }
                // Reached only on failure, because the success branch returns earlier; the
                // principal type comes from the captured bindArgs.
                LoginTrackReporter.trackBoundPhoneDirectFail(OneClickLoginActivity.this);
                BindTracker.report("bind", errorCode, bindArgs.getPassportType().getPrincipalType());
            }
        });
    }

    public void bindAccountSimple(String phone, String countryCode, String verificationCode) {
        // The token is empty, so bindAccount always takes the PhonePassportArgs branch for these
        // calls.
        bindAccount(phone, countryCode, verificationCode, 0, "", "");
    }
}
