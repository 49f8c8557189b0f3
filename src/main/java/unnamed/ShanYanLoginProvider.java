/*
 * Runs one-click phone login through a verification SDK in two stages. onBegin pre-fetches the
 * masked phone number and operator into the page config given by setState and marks the provider
 * ready. onActivityCreated opens the login screen with that ready flag, and onDestroy performs the
 * final verify and broadcasts the returned tokens as a login event. onEnd sets a pre-verify
 * timeout of 3000 and reports success.
 */
package unnamed;

import android.app.Activity;
import android.os.SystemClock;

import androidx.annotation.NonNull;

import cn.fly.verify.FlyVerify;
import cn.fly.verify.common.callback.OperationCallback;
import cn.fly.verify.common.exception.VerifyException;
import cn.fly.verify.pure.entity.PreVerifyResult;
import cn.fly.verify.pure.entity.VerifyResult;

import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.common.psm.login.LoginType;
import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.who.login.activity.WBLoginActivity;
import com.zalvotec.who.login.oneclicklogin.LoginTypeBean;

import org.json.JSONObject;

public class ShanYanLoginProvider extends OneClickLoginProvider {

  public static final String TAG = "MiaoYanLogin：";
  /**
   * Becomes true only after a pre-verify that succeeded while a page config was present; reset at
   * each onBegin.
   */
  public boolean preVerified = false;
  public ShanYanPageConfig pageConfig;
  public long preFetchTime = 0;

  @Override
  public int getPriority() {
    return 2;
  }

  @Override
  public void onBegin(@NonNull ShareActionListener listener) {
    WBLogger.Local.tag(TAG).d("preFetchPhoneInfo()");
    StartTimeTracker.markStart("time_shanyan_phone_info");
    preFetchTime = SystemClock.elapsedRealtime();
    // Cleared before the request so that a failed or pending pre-verify cannot leave an earlier
    // ready state in place.
    preVerified = false;
    FlyVerify.preVerify(new OperationCallback<PreVerifyResult>() {
      @Override
      public void onComplete(PreVerifyResult preVerifyResult) {
        long duration = StartTimeTracker.elapsedSince("time_shanyan_phone_info");
        // A duration of -1 is skipped, leaving hotStartMillis at its previous value.
        if (duration != -1) {
          StartTimeTracker.hotStartMillis = duration;
        }
        if (preVerifyResult == null) {
          listener.onError(0, "preVerifyResult is null");
          return;
        }
        // setState must supply the config before this callback arrives; otherwise the result is
        // dropped with error code 0 and the provider stays not ready.
        if (pageConfig == null) {
          listener.onError(0, "pageConfig is null");
          return;
        }
        // The flag and the config fields are set before listener.onComplete, so the listener
        // already sees a ready, filled config.
        preVerified = true;
        LoginManager.getInstance().recordLoginAttempt();
        applyPreVerifyResult(preVerifyResult);
        listener.onComplete();
      }

      @Override
      public void onFailure(VerifyException e) {
        if (e == null) {
          listener.onError(0, "VerifyException is null");
          return;
        }
        String message = e.getMessage();
        // The error is sent as a JSON string of code, description and message; if building that
        // string fails, the plain exception message is sent instead.
        try {
          JSONObject jsonObject = new JSONObject();
          jsonObject.put("innerCode", e.getCode()+ "");
          jsonObject.put("innerDesc", e.toString());
          jsonObject.put("message", e.getMessage());
          message = jsonObject.toString();
        } catch (Exception ignored) {
        }
        listener.onError(e.getCode(), message);
      }
    }, true);
  }

  @Override
  public void onEnd(@NonNull LoginSdkInitCallback callback) {
    WBLogger.Local.tag(TAG).d("init");
    FlyVerify.setPreVerifyTimeout(3000L);
    callback.onSuccess();
  }

  @Override
  public void onActivityCreated(Activity activity) {
    // A null, finishing or destroyed activity is logged and ignored, and no login screen is
    // started.
    if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
      WBLogger.Remote.logError(TAG, "openAuthPage: Activity is invalid");
      return;
    }
    WBLoginActivity.Companion.start(activity, preVerified);
  }

  @Override
  public void onDestroy() {
    preFetchTime = SystemClock.elapsedRealtime();
    FlyVerify.verify(new OperationCallback<VerifyResult>() {
      @Override
      public void onComplete(VerifyResult verifyResult) {
        // A null result shows a retry toast and stops; otherwise the token, operator token and
        // operator are packed into a one-key login bean at this provider's priority.
        if (verifyResult == null) {
          AppToastUtil.showToast("请重试");
          WBLogger.Remote.logError(TAG, "startAuth verifyResult onComplete: verifyResult is null");
          return;
        }

        LoginTypeBean loginTypeBean = new LoginTypeBean(0, "秒验", LoginType.ONE_KEY_LOGIN, getPriority());
        loginTypeBean.setToken(verifyResult.getToken());
        loginTypeBean.setMobOpToken(verifyResult.getOpToken());
        loginTypeBean.setMobOperator(verifyResult.getOperator());
        AppEventObserveManager.getInstance().notifyClickThirdLogin(loginTypeBean);
      }

      @Override
      public void onFailure(VerifyException e) {
        AppToastUtil.showToast("请重试");
        if (e == null) {
          WBLogger.Remote.logError(TAG, "startAuth verifyResult onFailure: VerifyException is null");
          return;
        }
        WBLogger.Remote.logError(TAG, "startAuth verifyResult onFailure: " + e.getCode() + e.getMessage());
      }
    });
  }

  @Override
  public ShareInfoBase getState() {
    return pageConfig;
  }

  @Override
  public void setState(ShareInfoBase state) {
    // Anything other than a ShanYanPageConfig, including null, is logged and leaves the current
    // config unchanged.
    if (!(state instanceof ShanYanPageConfig)) {
      WBLogger.Local.tag(TAG).e("setPageConfig: pageConfig is not an instance of ShanYanPageConfig");
      return;
    }
    pageConfig = (ShanYanPageConfig)state;
  }

  public final void applyPreVerifyResult(@NonNull PreVerifyResult result) {
    pageConfig.setSecurityPhone(result.getSecurityPhone());
    pageConfig.setOperator(result.getOperator());
    // Missing UI elements give an empty privacy name and URL rather than keeping the values from
    // an earlier result.
    if (result.getUiElement() != null) {
      pageConfig.setPrivacyName(result.getUiElement().getPrivacyName());
      pageConfig.setPrivacyUrl(result.getUiElement().getPrivacyUrl());
    } else {
      pageConfig.setPrivacyName("");
      pageConfig.setPrivacyUrl("");
    }
  }

  @Override
  public boolean isReady() {
    return preVerified;
  }
}
