package unnamed;

import android.app.Activity;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;

/**
 * The step after a finished login (LoginFlowController state 2): the user goes on to the main
 * screen, as the splash does when no profile completion is pending, and the login screen closes
 * once it has been reached (as CompleteUserInfoActivity does after completion). The result is kept
 * for the step.
 */
public class LoginDialog {
    private final Activity activity;
    public final LoginFlowResult loginResult;

    public LoginDialog(Activity activity, LoginFlowResult loginResult) {
        this.activity = activity;
        this.loginResult = loginResult;
    }

    public void show() {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        JumpNavigator.with(activity).navigate(new NavCallback() {
            @Override
            public void onArrival(Postcard postcard) {
                activity.finish();
            }
        });
    }
}
