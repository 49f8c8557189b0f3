/*
 * Instead of opening a dialog, show() wraps getData() in a LoginFlowResult with a fixed title and
 * type 60. It passes that to host.onLoginResult and does nothing when host is null. Subclasses
 * receive the outcome through onAuthResult.
 */
package unnamed;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

public abstract class AuthorizationDialogHelper extends LoginParams {

    public AuthorizationDialogHelper(Activity activity, FragmentManager supportFragmentManager, LoginHost iLoginParams) {
        super(activity, supportFragmentManager, iLoginParams);
    }

    //回调授权页面授权回调结果
    public abstract void onAuthResult(int result, String msg);

    /**
     * 拉起授权弹窗
     */
    @Override
    public void show() {
        LoginFlowResult backBean = new LoginFlowResult();
        backBean.title = "同意授权";
        backBean.type = 60;
        backBean.data = getData();
        if (host != null) {
            host.onLoginResult(backBean);
        }
    }
}
