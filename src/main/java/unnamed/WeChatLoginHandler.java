/*
 * Runs a WeChat login through an RxBus round trip. The constructor registers this object,
 * startLogin launches LoginAction for WEI_XIN with this as listener, and the share callbacks turn
 * the platform reply into a WeChatAuthEvent posted on the bus. The @Subscribe method receives that
 * event and unregisters. It then either reports a failure through onAuthResult to the listener or
 * submits the authorization code with extraParams via submitLogin.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.zalvotec.common.psm.login.LoginType;
import com.zalvotec.core.share.util.ThirdPlatform;

import java.util.HashMap;
import java.util.Map;

public class WeChatLoginHandler extends AuthorizationDialogHelper implements ShareAuthListener {
    public static final String KEY_CODE = "code";
    public static final String KEY_APP_ID = "appId";
    public boolean registered = true;
    public Map<String, String> extraParams;

    public WeChatLoginHandler(Activity activity, FragmentManager fragmentManager, LoginListener listener, Map<String, String> params) {
        super(activity, fragmentManager, listener);
        RxBus.get().register(this);
        registered = true;
        extraParams = params;
    }

    @Override
    public LoginType getLoginType() {
        return LoginType.WE_CHAT;
    }

    @Override
    public void startLogin() {
        super.startLogin();
        if (activity != null) {
            //跳转第三方授权
            new LoginAction(activity, ThirdPlatform.WEI_XIN, this).login();
        }
    }

    @Override
    public void onShareStart(@Nullable ThirdPlatform platform, int shareType) {
        WeChatAuthEvent event = new WeChatAuthEvent();
        // shareType -4 becomes errCode -20 and -2 becomes -21, which the subscriber reports as
        // user refusal and user cancellation; other values post the event without setting errCode.
        if (shareType == -4) {
            event.errCode = -20;
        } else if (shareType == -2) {
            event.errCode = -21;
        }
        RxBus.get().post(event);
    }

    @Override
    public void onShareError(@Nullable ThirdPlatform platform, int shareType, @Nullable Throwable t) {

    }

    @Override
    public void onShareResult(@Nullable ThirdPlatform platform, int shareType, @Nullable HashMap<String, String> data) {
        // A null data map posts nothing, so the subscriber stays registered until
        // unregisterFromBus is called.
        if (data != null) {
            WeChatAuthEvent event = new WeChatAuthEvent();
            event.errCode = 0;
            event.code = data.get(KEY_CODE);
            RxBus.get().post(event);
        }
    }

    @Override
    public void onShareCancel(@Nullable ThirdPlatform platform) {

    }

    @Subscribe
    public void notifyWeChatAuthEventListener(WeChatAuthEvent event) {
        RxBus.get().unregister(this);
        registered = false;
        // Any event ends the subscription, so only the first one is handled; without -20, -21 or a
        // non-empty code the result is -22.
        if (event.errCode == -20) {
            onAuthResult(-20, "用户拒绝");
        } else if (event.errCode == -21) {
            onAuthResult(-21, "用户取消");
        } else if (!TextUtils.isEmpty(event.code)) {
            //第三方授权成功以后上报注册并提交授权码
            TrackEventReporter.reportRegistSubmit(activity, null, "login_social", "wechat");
            onAuthCodeReceived(event.code, AppBuildInfo.v);
        } else {
            onAuthResult(-22, "授权失败");
        }
    }

    @Override
    public void onAuthResult(int code, String message) {
        LoginFlowResult result = new LoginFlowResult();
        result.resultCode = code;
        result.message = message;
        result.loginType = getLoginType();
        if (listener != null) {
            listener.onLoginResult(result);
        }
    }

    public void unregisterFromBus() {
        // registered is false once the subscriber has unregistered itself, and an
        // IllegalArgumentException from unregister is printed rather than thrown.
        if (registered) {
            try {
                RxBus.get().unregister(this);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
    }

    public void onAuthCodeReceived(String authResult, String appId) {
        // Writes into the map passed to the constructor, so that caller's map gains appId and
        // code; a null map there fails here.
        extraParams.put(KEY_APP_ID, appId);
        extraParams.put(KEY_CODE, authResult);
        submitLogin(extraParams);
    }
}
