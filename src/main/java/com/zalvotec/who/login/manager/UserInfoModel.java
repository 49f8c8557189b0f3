/*
 * Handles the outcome of a username login and keeps the account data in one shared instance that
 * SingleInstanceManager provides. handleLoginResponse passes the raw response through
 * FileNameResolver.decrypt and reads a code, a message and a data field from the result. Code 0
 * turns the data into a UserInfo and hands it to saveUserInfo, which resets the stored preferences
 * and session state for that user. Code 20010 shows an account-freezing dialog, and every other
 * code or exception ends as a failure. Success and failure are broadcast as a UsernameLoginEvent
 * through AppEventObserveManager, while the freezing path only shows the dialog.
 */
package com.zalvotec.who.login.manager;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.zalvotec.common.core.base.activity.BaseActivity;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.common.core.base.manager.SingleInstanceManager;
import com.zalvotec.common.psm.login.dialog.AccountFreezingDialogFragment;
import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.core.base.WBContext;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.sdk.http.response.HttpResult;
import com.zalvotec.sdk.stat.WBDataStatisticsManager;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

import unnamed.FileNameResolver;
import unnamed.RouteNavigator;
import unnamed.UserSessionUtils;
import unnamed.UserPreferences;
import unnamed.JsonResponseUtils;
import unnamed.UserSession;
import unnamed.ImageUrlUtil;
import unnamed.LogSessionManager;
import unnamed.AppToastUtil;
import unnamed.UsernameLoginEvent;
import unnamed.GsonHolder;

/**
 * Implementing SingleInstanceBase lets SingleInstanceManager hold the instance and supply the
 * Context through init.
 */
public class UserInfoModel implements SingleInstanceManager.SingleInstanceBase {
    /**
     * Set only by init, and read by showFreezingDialog to build the dialog and to navigate, so
     * init must run before any freezing dialog is shown.
     */
    public Context context;

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * Changed only through setUserInfo; saveUserInfo does not assign this field.
     */
    public UserInfo userInfo;
    /**
     * The getters below return these same mutable collections, so anything a caller adds or
     * removes changes the state that every holder of the instance sees.
     */
    public HashMap<String, UserInfo> userInfoMap = new HashMap<>();
    public ArrayList<String> usernames = new ArrayList<>();
    public HashMap<String, UserInfo> userInfoByKey = new HashMap<>();
    public ArrayList<UserInfo> userInfoList = new ArrayList<>();
    public ArrayList<String> idList = new ArrayList<>();

    /**
     * Returns whatever instance SingleInstanceManager holds for this class; no instance is created
     * here.
     */
    public static final UserInfoModel getInstance() {
        UserInfoModel instance = SingleInstanceManager.getSingleInstanceByClass(UserInfoModel.class);

        return instance;
    }

    /**
     * A null uInfo returns at once, so nothing is stored and no login event is sent.
     */
    public void saveUserInfo(UserInfo uInfo, String accountInput) {
        if (uInfo == null) {
            return;
        }

        UserSession.setUid(uInfo.uid);

        // The stored values are cleared before the new user's values are written below; clearing
        // after the setters would erase the password, icon, gender and member level just saved.
        UserInfoSPManager.clearAll();
        UserPreferences.clearInstance();
        UserSessionUtils.bindUid(uInfo.uid);
        LogSessionManager.configUserInfo(uInfo.uid, "");
        UserSession.saveLoginUid(uInfo.uid);
        UserInfoSPManager.getInstance().setPassword(uInfo.passwd);
        UserSession.setUsername(uInfo.getUsername());
        UserInfoSPManager.getInstance().setSmallIconUrl(uInfo.getImgUrlSmall());
        UserInfoSPManager.getInstance().setGender( uInfo.gender);
        UserInfoSPManager.getInstance().setMemberLevel(uInfo.memberLevel);
        WBContext.getInstance().setCheckOnlineData(uInfo.version, uInfo.ticket, uInfo.timestamp);

        // The statistics login is recorded only when the uid is non-empty.
        if (!TextUtils.isEmpty(uInfo.uid)) {
            WBDataStatisticsManager.getInstance().login2(uInfo.uid);
        }

        // Runs after the new user's values are stored and before listeners hear of the success.
        ImageUrlUtil.init();
        //通知调用成功的事件
        UsernameLoginEvent ue = new UsernameLoginEvent();
        ue.setSuccess(true);
        AppEventObserveManager.getInstance().notifyIUsernameLoginEventListener(ue);
    }

    public ArrayList<String> getIdList() {
        return idList;
    }

    public ArrayList<UserInfo> getUserInfoList() {
        return userInfoList;
    }


    public HashMap<String, UserInfo> getUserInfoByKey() {
        return userInfoByKey;
    }

    public ArrayList<String> getUsernames() {
        return usernames;
    }

    public HashMap<String, UserInfo> getUserInfoMap() {
        return userInfoMap;
    }


    @Override
    public void init(Context context) {
        this.context = context;
    }



    /**
     * A non-empty passback must be JSON with "button" and "opt" keys; if either key is missing,
     * the JSONException is caught and no dialog appears.
     */
    public final void showFreezingDialog(BaseActivity activity, String title, String passback) {
        // The loading dialog is closed first on both branches, including the one where parsing
        // later fails.
        activity.dismissLoadingDialog();
        if (!TextUtils.isEmpty(passback)) {
            try {
                JSONObject object = new JSONObject(passback);
                String button = object.getString("button");
                String opt = object.getString("opt");
                AccountFreezingDialogFragment dialog = (AccountFreezingDialogFragment) AccountFreezingDialogFragment.newBuilder(context, activity.getSupportFragmentManager()).setCancelable(false).setTitle("抱歉").setMsg(title).setButton(button).setDisplay(true).show();

                dialog.setOkListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The opt value from passback is the route handed to RouteNavigator before
                        // the dialog closes.
                        RouteNavigator.navigate(context, opt);
                        dialog.dismiss();
                    }
                });
                dialog.setCancelListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        dialog.dismiss();
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Without passback, the dialog is built with display off and no button text, and its
            // OK click only dismisses it.
            AccountFreezingDialogFragment dialog = (AccountFreezingDialogFragment) AccountFreezingDialogFragment.newBuilder(context, activity.getSupportFragmentManager()).setCancelable(false).setTitle("抱歉").setMsg(title).setDisplay(false).show();
            dialog.setOkListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    dialog.dismiss();
                }
            });
        }
    }

    /**
     * 登陆失败
     *
     * @param result
     */
    public final void onLoginFailed(final String result) {
        // The toast appears only when the result parses and carries a non-empty message; the
        // failure event is sent in either case.
        HttpResult httpResult = GsonHolder.getGson().fromJson(result, HttpResult.class);
        if (httpResult != null && !TextUtils.isEmpty(httpResult.getMsg())) {
            AppToastUtil.show(httpResult.getMsg());
        }
        UsernameLoginEvent ue = new UsernameLoginEvent();
        ue.setSuccess(false);
        AppEventObserveManager.getInstance().notifyIUsernameLoginEventListener(ue);
    }

    public final void handleLoginResponse(BaseActivity activity, String response, String pathId) {
        // 响应体需先解码再解析
        String jsonStr = new String(FileNameResolver.decrypt(response.getBytes()));
        try {
            JSONObject jsonObject = new JSONObject(jsonStr.trim());
            int code = JsonResponseUtils.getCode(jsonObject);
            String desc = JsonResponseUtils.getMsg(jsonObject);
            String data = JsonResponseUtils.getData(jsonObject);
            // For example, code 0 saves the parsed user, and code 20010 shows the freezing dialog
            // with the data string as its passback.
            if (code == 0) {
                UserInfo uInfo = GsonHolder.getGson().fromJson(data, UserInfo.class);
                saveUserInfo(uInfo, pathId);
            } else if (code == 20010){
                showFreezingDialog(activity, desc, data);
            } else {
                // Code 20000 fails without a toast, but it still closes the loading dialog and
                // sends the failure event, just as other codes do.
                if (code != 20000) {
                    if (!TextUtils.isEmpty(desc)) {
                        AppToastUtil.show(desc);
                    }
                }
                activity.dismissLoadingDialog();
                UsernameLoginEvent ue = new UsernameLoginEvent();
                ue.setSuccess(false);
                AppEventObserveManager.getInstance().notifyIUsernameLoginEventListener(ue);
            }
        } catch (Exception e) {
            // An exception from JSON parsing or from saveUserInfo is reported to listeners as a
            // failed login.
            UsernameLoginEvent ue = new UsernameLoginEvent();
            ue.setSuccess(false);
            AppEventObserveManager.getInstance().notifyIUsernameLoginEventListener(ue);
            e.printStackTrace();
        }
    }
}
