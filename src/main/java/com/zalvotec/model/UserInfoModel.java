/*
 * Holds the logged-in user and several shared user collections as one instance obtained from
 * SingleInstanceManager. It also runs three login or registration flows: WeChat token, phone code,
 * and username with password. Each flow sends a request with a device info string and hands a
 * successful reply to registerSuccess. That method decrypts the reply, checks it for an error,
 * parses it with Gson, stores the account fields in SettingManager and replaces the current user.
 * Outcomes reach the UI as EventBus events: failures through postLoginFailure, phone success
 * inside registerSuccess, and WeChat and username success in their callbacks once the current user
 * has changed.
 */
package com.zalvotec.model;

import android.content.Context;
import android.text.TextUtils;

import com.beldavia.Tool;
import com.ishumei.dfp.SMDevice;
import com.zalvotec.common.util.QiniuUtils;
import com.zalvotec.common.util.RxUtil;
import com.zalvotec.protocol.di.component.ApplicationComponent;
import com.zalvotec.protocol.manager.SettingManager;
import com.zalvotec.common.core.base.manager.SingleInstanceManager;
import com.zalvotec.protocol.network.ApiResultCallBack;
import com.zalvotec.protocol.network.ResultCallback;
import com.zalvotec.protocol.network.exception.ApiException;
import com.zalvotec.protocol.network.exception.ResultException;
import com.zalvotec.protocol.network.response.HttpResult;
import com.zalvotec.protocol.push.PushAgent;
import com.zalvotec.who.App;
import com.zalvotec.who.Event.PhoneLoginEvent;
import com.zalvotec.who.event.UsernameLoginEvent;
import com.zalvotec.who.Event.WeiXinLoginEvent;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * init() must set mContext before any register method runs, since each one reads
 * mContext.getPackageName() and registerSuccess passes it to push and friend setup.
 */
public class UserInfoModel implements SingleInstanceManager.SingleInstanceBase {
    private Context mContext;
    /**
     * The current user is replaced by registerSuccess when Gson yields a user and is cleared by
     * clearUserInfo(). The WeChat and username callbacks compare it by reference before and after
     * parsing.
     */
    private UserInfo userInfo;
    /**
     * The getters below hand these collections out by reference, so callers fill and change the
     * shared instances; this class itself never writes to them.
     */
    private HashMap<String, UserInfo> mUserInfoMap = new HashMap<>();
    private ArrayList<String> mUserIdList = new ArrayList<>();
    private HashMap<String, UserInfo> mPlayUserMap = new HashMap<>();
    private ArrayList<UserInfo> mPlayUserList = new ArrayList<>();
    private ArrayList<String> mObserverUserList = new ArrayList<>();

    protected UserInfoModel() {

    }

    /**
     * Creation and caching are left to SingleInstanceManager, keyed by this class.
     */
    public static final UserInfoModel getInstance() {
        return SingleInstanceManager.getSingleInstanceByClass(UserInfoModel.class);
    }

    @Override
    public void init(Context context) {
        mContext = context;
    }

    public HashMap<String, UserInfo> getRoomUserMap() {
        return mUserInfoMap;
    }

    public ArrayList<String> getRoomUserIdList() {
        return mUserIdList;
    }

    public HashMap<String, UserInfo> getPlayingUserMap() {
        return mPlayUserMap;
    }

    public ArrayList<UserInfo> getPlayingUserList() {
        return mPlayUserList;
    }

    public ArrayList<String> getObserverUserList() {
        return mObserverUserList;
    }

    public UserInfo getCurrentUserInfo() {
        return userInfo;
    }

    public void setCurrentUserInfo(UserInfo us) {
        this.userInfo = us;
    }

    /**
     * Drops the in-memory user and resets the account fields registerSuccess stores, plus account
     * text, extra and cache, to empty strings or null.
     */
    public void clearUserInfo() {
        userInfo = null;
        SettingManager.getInstance().setUserId("");
        SettingManager.getInstance().setPassword("");
        SettingManager.getInstance().setUsername("");
        SettingManager.getInstance().setSmallIconUrl("");
        SettingManager.getInstance().setAccountText("");
        SettingManager.getInstance().setAccountExtra(null);
        SettingManager.getInstance().setGender(null);
        SettingManager.getInstance().setTicket("");
        SettingManager.getInstance().setAccountCache(null);
    }

    /**
     * Registers or logs in a WeChat user.
     *
     * @param accessToken 微信 AccessToken
     * @param openId      微信 OpenId
     */
    public void registeWXUser(String accessToken, String openId) {
        // If reading device info throws, the request still goes out with info left as the empty
        // string.
        String info = "";
        try {
            info = SMDevice.b();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Sends the WeChat access token and open id with the fixed type "wx", the platform
        // "android" and this app's package name.
        ApplicationComponent.Instance.get().apiService().registerByCode(accessToken, "wx", openId, "android", mContext.getPackageName(), info)
                .compose(RxUtil.ioMainTransformer())
                .subscribe(new ResultCallback<String>() {
                    // A failed request posts a failed WeChat event without setting code, unlike
                    // the error-reply path in postLoginFailure.
                    @Override
                    protected void onFailure(ApiException e) {
                        WeiXinLoginEvent event = new WeiXinLoginEvent();
                        event.loginSuccess = false;
                        EventBus.getDefault().post(event);
                    }

                    @Override
                    public void onSuccess(String result) {
                        // registerSuccess posts its own failure event for an error reply and swaps
                        // userInfo only when Gson yields a user. The reference check below
                        // therefore limits the success event to replies that produced a new user.
                        // Example: an error reply leaves userInfo == previous and posts just the
                        // failure.
                        UserInfo previous = userInfo;
                        registerSuccess(result, "weixin");
                        if (userInfo != null && userInfo != previous) {
                            // Initialized here for WeChat, as registerSuccess does for phone
                            // logins; the username path does not call it.
                            QiniuUtils.init();
                            WeiXinLoginEvent event = new WeiXinLoginEvent();
                            event.loginSuccess = true;
                            // errCode carries completeInfo.complete, which is 0 when the reply has
                            // no completeInfo.
                            event.errCode = userInfo.completeInfo.complete;
                            EventBus.getDefault().post(event);
                        }
                    }
                });
    }

    /**
     * 注册手机
     *
     * @param phone     phoneNum
     * @param vauleCode 验证码
     */
    public void registeByPhone(String phone, String vauleCode) {
        String info = "";
        try {
            info = SMDevice.b();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Same request shape as WeChat, with the fixed type "celln" and the phone number and
        // verification code in place of the token.
        ApplicationComponent.Instance.get().apiService().registerByPhone(phone, vauleCode, "celln", "android",
                mContext.getPackageName(), info).compose(RxUtil.ioMainTransformer()).subscribe(new ResultCallback<String>() {
            @Override
            protected void onFailure(ApiException e) {
                PhoneLoginEvent event = new PhoneLoginEvent();
                event.setRemember(false);
                EventBus.getDefault().post(event);
            }

            @Override
            public void onSuccess(String result) {
                // No reference check is needed here, because for type "phone" registerSuccess
                // posts the success event itself after storing the user.
                registerSuccess(result, "phone");
            }
        });
    }

    /**
     * @param username 用户名
     * @param value    passord
     */
    public void registeByUsername(String username, String value) {
        String info = "";
        try {
            info = SMDevice.b();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Password registration passes the fixed values "0" and "cstm" ahead of the platform and
        // package name.
        ApplicationComponent.Instance.get().apiService().registerByPassword(username, value, "0"
                , "cstm", "android", mContext.getPackageName(), info)
                .compose(RxUtil.ioMainTransformer())
                .subscribe(new ResultCallback<String>() {
                    @Override
                    protected void onFailure(ApiException e) {
                        UsernameLoginEvent event = new UsernameLoginEvent();
                        event.setRemember(false);
                        EventBus.getDefault().post(event);
                    }

                    @Override
                    public void onSuccess(String result) {
                        UserInfo previous = userInfo;
                        registerSuccess(result, "username");
                        // A user parsed by an earlier login does not pass this check, since this
                        // reply must have replaced userInfo.
                        if (userInfo != null && userInfo != previous) {
                            UsernameLoginEvent event = new UsernameLoginEvent();
                            event.setRemember(true);
                            EventBus.getDefault().post(event);
                        }
                    }
                });
    }

    /**
     * Turns an encrypted login reply into the current user. The reply is decrypted with Tool's key
     * and parsed as a JSONObject only to look for an error key. On success Gson parses it again
     * into a UserInfo, and the settings, push alias, friend list, phone event and device upload
     * follow in that order.
     */
    private void registerSuccess(String result, String type) {
        // Both getBytes() and new String use the platform default charset, which is UTF-8 on
        // Android.
        String dret = new String(Tool.decrypt(result.getBytes(), Tool.getKey()));
        Timber.d("dret length : %d", dret.length());
        try {
            JSONObject jObject = new JSONObject(dret);
            if (jObject.has("error")) {
                String error = jObject.getString("error");
                // When present, __errorMsg replaces the error value as the text passed on.
                // Example: {"error":"1","__errorMsg":"wrong code"} reports "wrong code".
                if (jObject.has("__errorMsg")) {
                    error = jObject.getString("__errorMsg");
                }
                postLoginFailure(type, error);
            } else {
                // userInfo is assigned before the settings are written, so it already holds the
                // new user when FriendModel and the events run. When Gson yields null, nothing is
                // stored and no event is posted from here.
                userInfo = ApplicationComponent.Instance.get().gson().fromJson(dret.trim(), UserInfo.class);
                Timber.d("dret user info length : %d", dret.trim().length());
                if (userInfo != null) {
                    SettingManager.getInstance().setUserId(userInfo.uid);
                    SettingManager.getInstance().setPassword(userInfo.passwd);
                    // getUsername() and getImgUrlSmall() may copy name or iconImg into the user
                    // before the value is stored.
                    SettingManager.getInstance().setUsername(userInfo.getUsername());
                    SettingManager.getInstance().setSmallIconUrl(userInfo.getImgUrlSmall());
                    SettingManager.getInstance().setGender(userInfo.gender);
                    SettingManager.getInstance().setTicket(userInfo.ticket);
                    App.timestamp = userInfo.timestamp;
                    SettingManager.getInstance().setVersion(userInfo.version);
                    // The push alias is set only for a non-empty uid.
                    if (!TextUtils.isEmpty(userInfo.uid)) {
                        PushAgent.getInstance().setAlias(mContext, userInfo.uid);
                    }
                    FriendModel.getInstance(mContext).getAllFriend();
                    // Only the phone flow posts its success event here; WeChat and username
                    // success events come from their callbacks after this method returns.
                    if (type.equals("phone")) {
                        QiniuUtils.init();
                        PhoneLoginEvent event = new PhoneLoginEvent();
                        event.setRemember(true);
                        event.setLoginType(userInfo.completeInfo.complete);
                        EventBus.getDefault().post(event);
                    }
                    // Runs after every parse that yields a user, whatever the login type.
                    saveDeviceInfo();
                    Timber.d("Username : %s", SettingManager.getInstance().getUsername());
                }
            }
        } catch (JSONException e1) {
            // A malformed reply is logged and reported to listeners as a failed login.
            e1.printStackTrace();
            postLoginFailure(type, null);
        }
    }

    /**
     * Posts the failed-login event for type; error is null when the reply was not valid JSON.
     */
    private void postLoginFailure(String type, String error) {
        // The error text goes into a different field per type: code for WeChat, phone for phone,
        // username for username. Any other type posts nothing.
        if (type.equals("weixin")) {
            WeiXinLoginEvent event = new WeiXinLoginEvent();
            event.loginSuccess = false;
            event.code = error;
            EventBus.getDefault().post(event);
        } else if (type.equals("phone")) {
            PhoneLoginEvent event = new PhoneLoginEvent();
            event.setRemember(false);
            event.setPhone(error);
            EventBus.getDefault().post(event);
        } else if (type.equals("username")) {
            UsernameLoginEvent event = new UsernameLoginEvent();
            event.setRemember(false);
            event.setUsername(error);
            EventBus.getDefault().post(event);
        }
    }

    /**
     * Uploads device info on the RxJava io scheduler, but only when it is non-empty. Every
     * callback is empty, so success and failure alike are dropped and nothing reaches the caller.
     * An exception while building the request is printed.
     */
    private void saveDeviceInfo() {
        try {
            String info = SMDevice.b();
            if (!TextUtils.isEmpty(info)) {
                ApplicationComponent.Instance.get().apiService().saveDeviceInfo(info)
                        .subscribeOn(Schedulers.io())
                        .subscribe(new ApiResultCallBack<HttpResult>() {
                            @Override
                            protected void onError(ApiException ex) {

                            }

                            @Override
                            protected void onResultError(ResultException ex) {

                            }

                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onNext(HttpResult result) {

                            }
                        });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
