/*
 * Drives the login screens of one activity. startLogin skips the SDK when a session already
 * exists; otherwise it starts LoginManager's login with a callback that holds this controller only
 * weakly. Success leads to onLoginSuccess and failure to the phone-bind screen. Screens are
 * swapped into one container and pushed on the back stack. After login, dispatchLoginState enables
 * message sync, refreshes friends and branches on loginState's int state.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.zalvotec.common.core.base.activity.BaseActivity;
import com.zalvotec.common.core.storage.db.service.RoamMessageSyncProxy;
import com.zalvotec.common.psm.provider.IFriendProvider;
import com.zalvotec.who.login.R;
import com.zalvotec.who.login.oneclicklogin.FragmentAccountLogin;
import com.zalvotec.who.login.oneclicklogin.FragmentOneKeyLogin;
import com.zalvotec.who.login.oneclicklogin.FragmentPhoneAndIDCardBind;
import com.zalvotec.who.login.oneclicklogin.FragmentPhoneBind;
import com.zalvotec.who.login.oneclicklogin.FragmentPhoneLogin;
import com.zalvotec.who.login.oneclicklogin.FragmentVerificationCode;

import java.lang.ref.WeakReference;

/**
 * 负责切换fragment的步骤
 */

public class LoginFlowController {
    /**
     * Its int state picks the branch dispatchLoginState takes; skip sets it to 0.
     */
    public LoginStateMachine loginState;
    private BaseActivity activity;

    public static boolean flagShown;

    public LoginFlowController(BaseActivity activity) {
        this.activity = activity;
        this.loginState = new LoginStateMachine();
    }

    /**
     * sdk执行快捷登录
     */
    public void startLogin() {
        // An existing session goes straight to the success path without calling the SDK.
        if (UserSession.isLoggedIn()) {
            onLoginSuccess();
            return;
        }
        // The weak reference keeps the pending SDK callback from holding this controller, and
        // through it the activity; once collected, the callback returns without acting.
        LoginManager.getInstance().login(new LoginCallback2(new WeakReference<LoginFlowController>(this)));
    }

    /**
     * replaceFragment uses this guard so no transaction is committed on a finishing or destroyed
     * activity.
     */
    private boolean isActivityAlive() {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    public void showDialog() {
        // The dialog gets a fresh, empty result here, unlike dispatchLoginState state 2, which
        // passes the caller's result.
        LoginFlowResult loginResult = new LoginFlowResult();
        LoginDialog loginDialog = new LoginDialog(activity, loginResult);
        loginDialog.show();
    }

    public void dispatchLoginState(LoginFlowResult loginResult) {
        // Sync is enabled and friends are refreshed before the branch, so this happens for every
        // state, including the default.
        RoamMessageSyncProxy.INSTANCE.enableSync(true);
        IFriendProvider provider = IFriendProvider.getProvider();
        provider.refreshFriends();
        // 1 opens the complete-info page, 2 shows the login dialog with the given result, 3 starts
        // login again and then finishes the activity, and any other value, such as 0 from skip,
        // only finishes the activity.
        switch (loginState.getState()) {
            case 1:
                new CompleteInfoRedirectAction(activity).navigateToCompleteInfo();
                break;
            case 2:
                new LoginDialog(activity, loginResult).show();
                break;
            case 3:
                // With an existing session, startLogin calls onLoginSuccess synchronously, so the
                // activity is notified before finishActivity runs.
                startLogin();
                LoginManager.getInstance().finishActivity(activity);
                break;
            default:
                LoginManager.getInstance().finishActivity(activity);
                break;
        }

    }

    /**
     * Binding was skipped: the login completes as it is.
     */
    public void skip() {
        // State 0 falls to the default branch, so the dispatch ends by finishing the activity.
        loginState.setState(0);
        dispatchLoginState(new LoginFlowResult());
    }

    public void showPhoneBind() {
        FragmentPhoneBind phoneBind = new FragmentPhoneBind();
        replaceFragment(phoneBind);
    }

    private void replaceFragment(Fragment fragment) {
        if (!isActivityAlive()) {
            return;
        }
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        // The tag is the fragment's class name, so a step can later be found by class; whatever
        // fragment is in the container is replaced.
        transaction.replace(R.id.one_key_login, fragment, fragment.getClass().getName());
        // Putting each step on the back stack lets Back return to the previous login screen.
        transaction.addToBackStack("");
        // commitAllowingStateLoss lets the swap happen even after the activity saved its state, at
        // the cost of losing it if the activity is recreated.
        transaction.commitAllowingStateLoss();
    }

    /**
     * 显示账号登录切换登录页面
     */
    public void showAccountLogin() {
        FragmentAccountLogin accountLogin = new FragmentAccountLogin();
        replaceFragment(accountLogin);
    }

    public void showPhoneLogin() {
        FragmentPhoneLogin phoneLogin = new FragmentPhoneLogin();
        replaceFragment(phoneLogin);
    }

    public void onLoginSuccess() {
        LoginManager.getInstance().setLoginType(2);
        LoginManager.getInstance().notifyActivity(activity);
    }

    public void showOneKeyLogin() {
        FragmentOneKeyLogin fragmentOneKeyLogin = new FragmentOneKeyLogin();
        replaceFragment(fragmentOneKeyLogin);
    }

    public void showPhoneAndIdCardBind(Bundle bundle) {
        FragmentPhoneAndIDCardBind fragmentPhoneAndIDCardBind = new FragmentPhoneAndIDCardBind();
        fragmentPhoneAndIDCardBind.setArguments(bundle);
        replaceFragment(fragmentPhoneAndIDCardBind);
    }

    public void showVerificationCode(Bundle bundle) {
        FragmentVerificationCode fragmentVerificationCode = new FragmentVerificationCode();
        fragmentVerificationCode.setArguments(bundle);
        replaceFragment(fragmentVerificationCode);
    }


    /**
     * Bridges SDK login results back to the controller: completion leads to onLoginSuccess and any
     * error to the phone-bind screen.
     */
    private static class LoginCallback2 implements ShareActionListener {
        WeakReference<LoginFlowController> controller;

        public LoginCallback2(WeakReference<LoginFlowController> controller) {
            this.controller = controller;
        }

        @Override
        public void onComplete() {
            LoginFlowController flowController = controller.get();
            if (null == flowController) return;
            flowController.onLoginSuccess();
        }

        @Override
        public void onError(int msgRes, String extra) {
            LoginFlowController flowController = controller.get();
            if (null == flowController) return;
            flowController.showPhoneBind();
        }
    }
}
