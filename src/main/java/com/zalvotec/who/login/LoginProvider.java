/*
 * Exposes the login module under a router path, forwarding privacy-policy consent to FlyVerify and
 * returning the user-info map held by the UserInfoModel singleton.
 */
package com.zalvotec.who.login;

import android.content.Context;

import cn.fly.verify.FlyVerify;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalvotec.common.psm.provider.ILoginProvider;
import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.who.login.manager.UserInfoModel;

import java.util.HashMap;

@Route(path = "/login/provider")
public class LoginProvider implements ILoginProvider {
    @Override
    public void init(Context context) {

    }

    @Override
    public void setLoginState(boolean isAgreePolicy) {
        // Passes the consent flag through unchanged.
        FlyVerify.submitPolicyGrantResult(isAgreePolicy);
    }

    @Override
    public HashMap<String,UserInfo> getUserInfoMap() {
        return UserInfoModel.getInstance().getUserInfoMap();
    }
}
