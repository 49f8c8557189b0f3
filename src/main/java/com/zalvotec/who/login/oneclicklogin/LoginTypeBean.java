/*
 * Holds one login option: an icon resource id, a display name and a LoginType, plus one-click and
 * token fields filled in through setters. oneClickLoginType has no setter and is only set by the
 * four-argument constructor. The LoginType-only constructor leaves resId at 0 and name null.
 */
package com.zalvotec.who.login.oneclicklogin;

import java.io.Serializable;

public class LoginTypeBean extends LoginParams implements Serializable {
    private String hintMsg;
    private String mobOpToken;
    private String mobOperator;
    private int pageType;
    private String token;
    private int resId;
    private int oneClickLoginType;
    private String name;
    private com.zalvotec.common.psm.login.LoginType loginType;

    /**
     * Used by FragmentPhoneLogin as (0, "", PHONE_NUM) to mark a phone-number choice that has no
     * icon.
     */
    public LoginTypeBean(int id, String name, com.zalvotec.common.psm.login.LoginType loginType) {
        this.resId = id;
        this.name = name;
        this.loginType = loginType;
    }

    public LoginTypeBean(int id, String name, com.zalvotec.common.psm.login.LoginType loginType, int oneClickLoginType) {
        this.resId = id;
        this.name = name;
        this.loginType = loginType;
        this.oneClickLoginType = oneClickLoginType;
    }

    public LoginTypeBean(com.zalvotec.common.psm.login.LoginType loginType) {
        this.loginType = loginType;
    }

    public String getHintMsg() {
        return hintMsg;
    }

    public com.zalvotec.common.psm.login.LoginType getLoginType() {
        return loginType;
    }

    public String getMobOpToken() {
        return mobOpToken;
    }

    public String getMobOperator() {
        return mobOperator;
    }

    public String getName() {
        return name;
    }

    public int getOneClickLoginType() {
        return oneClickLoginType;
    }

    public int getPageType() {
        return pageType;
    }

    public int getResId() {
        return resId;
    }

    public String getToken() {
        return token;
    }

    public void setHintMsg(String hintMsg) {
        this.hintMsg = hintMsg;
    }

    public void setLoginType(com.zalvotec.common.psm.login.LoginType loginType) {
        this.loginType = loginType;
    }

    public void setMobOpToken(String mobOpToken) {
        this.mobOpToken = mobOpToken;
    }

    public void setMobOperator(String mobOperator) {
        this.mobOperator = mobOperator;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPageType(int pageType) {
        this.pageType = pageType;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
