/*
 * Completes WeChat login after a code has been stored. login takes the saved code, clears it and,
 * on a worker thread, trades it for an access token. On success the token data is saved and a
 * user-info request follows, and that request's name, avatar and unionId are saved as well. Every
 * step passes its data through WeixinAuthKeeper rather than through fields, so the code must be
 * saved before login is called.
 */
package com.zalvotec.who.weixin;

import android.content.Context;
import android.text.TextUtils;

import com.michael.corelib.coreutils.CustomThreadPool;
import com.michael.corelib.internet.InternetClient;
import com.michael.corelib.internet.core.NetworkResponse;
import com.michael.corelib.internet.core.RequestBase;
import com.zalvotec.common.util.EmojiFiltUtil;

public class WeixinAuthManager {

    public static final String TAG="weixinauthmanager";

    /**
     * Lazily created singleton behind double-checked locking in getInstance; the first caller's
     * Context is kept in this static reference.
     */
    private static WeixinAuthManager instance;

    private Context context;

    public static WeixinAuthManager getInstance(Context context) {
        if (instance == null) {
            synchronized (WeixinAuthManager.class) {
                if (instance == null) {
                    instance = new WeixinAuthManager(context);
                }
            }
        }
        return instance;
    }

    public WeixinAuthManager(Context context){
        this.context = context;
    }

    public void login(){
        System.out.println("WXXX  loginweixin");
        final String temCode = WeixinAuthKeeper.getWeixinCode(context);
        // The code itself is printed only when it is empty; a non-empty code shows as ***.
        System.out.println("WXXX  loginweixin code is: "  + (TextUtils.isEmpty(temCode) ? temCode : "***"));
        if(!TextUtils.isEmpty(temCode)){
            // Clearing the code first stops a second login from reusing it, and onFailed below
            // stores it again so that a later login can retry.
            WeixinAuthKeeper.saveWeixinCode(context,null);
            CustomThreadPool.asyncWork(new Runnable() {
                @Override
                public void run() {
                    requestAccessToken(temCode);
                }
            });
        }
    }

    private void requestAccessToken(final String code) {

        GetAccessTokenRequest tokenRequest = new GetAccessTokenRequest();
        tokenRequest.appId = "YOUR_WEIXIN_APP_ID";
        tokenRequest.appSecret = "YOUR_WEIXIN_APP_SECRET";
        tokenRequest.code = code;
        tokenRequest.grantType = "authorization_code";

        InternetClient.getInstance(context).postRequest(tokenRequest, new InternetClient.NetworkCallback<GetAccessTokenResponse>() {
            @Override
            public void onSuccess(RequestBase<GetAccessTokenResponse> request, GetAccessTokenResponse result) {
                onAccessTokenSuccess(request, result);
            }

            public void onAccessTokenSuccess(RequestBase<GetAccessTokenResponse> request, GetAccessTokenResponse result) {
                    // A response without accessToken or openId ends here with only a log line, and
                    // the code is not restored, so a fresh authorization is needed.
                    if (result == null || TextUtils.isEmpty(result.accessToken) || TextUtils.isEmpty(result.openId)) {
                        System.out.println("WXXX  access token response invalid");
                        return;
                    }
                    WeixinAuthKeeper.saveAuth(context,result.accessToken,result.expiresIn,result.openId,result.refreshToken);
                    // The openId and token are read back from WeixinAuthKeeper instead of from
                    // result, so the user-info request uses exactly what saveAuth stored.
                    requestUserInfo(WeixinAuthKeeper.getOpenId(context),WeixinAuthKeeper.getAccessToken(context));
            }

            @Override
            public void onFailed(RequestBase<GetAccessTokenResponse> request, NetworkResponse result) {
                System.out.println("WXXX  access token request failed");
                WeixinAuthKeeper.saveWeixinCode(context, code);
            }

        });
    }

    private void requestUserInfo(String mOpenid, String mAccessToken) {

        GetWXUserInfoRequest userInfoRequest = new GetWXUserInfoRequest();
        userInfoRequest.openId = mOpenid;
        userInfoRequest.accessToken = mAccessToken;

        InternetClient.getInstance(context).postRequest(userInfoRequest, new InternetClient.NetworkCallback<GetWXUserInfoResponse>() {
            @Override
            public void onSuccess(RequestBase<GetWXUserInfoResponse> request, GetWXUserInfoResponse result) {
                onUserInfoSuccess(request, result);
            }

            public void onUserInfoSuccess(RequestBase<GetWXUserInfoResponse> request, GetWXUserInfoResponse result) {
                // A null result or a non-zero errcode leaves any saved user info unchanged.
                if (result!=null && result.errcode == 0) {
                    String name = "";
                    if (!TextUtils.isEmpty(result.nickName)) {
                        name = EmojiFiltUtil.replaceEmoji(result.nickName);
                    }
                    // The name is checked again after replacement, so a nickname that emoji
                    // replacement turns into an empty string also falls back to unionId.
                    if (TextUtils.isEmpty(name)) {
                        name = result.unionId;
                    }  // 昵称为空时使用unionId
                    WeixinAuthKeeper.saveUserInfo(context, name, result.avator, result.unionId);
                    System.out.println("WXXXX SUCESS");
                }
            }

            // A failed user-info request is ignored: the saved token stays and nothing retries.
            @Override
            public void onFailed(RequestBase<GetWXUserInfoResponse> request, NetworkResponse result) {
            }
        });

    }
}
