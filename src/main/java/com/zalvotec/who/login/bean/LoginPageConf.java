/*
 * Models the login page configuration returned to the client: an optional set of background and
 * text icons, plus a list of server login types. The outer class and both nested classes are
 * Serializable and marked @Keep so that shrinking keeps their names, and the JSON field mapping
 * depends on those names. Each login type carries a type string, hint text and an integer state,
 * and the state is exposed only as a hidden flag.
 */
package com.zalvotec.who.login.bean;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 客户端获取登录页配置返回结果
 */
@Keep
public class LoginPageConf implements Serializable {

    /**
     * Filled from the JSON key welcomeIconConf rather than from the field name, so renaming this
     * field is harmless but changing the annotation value breaks the mapping.
     */
    @SerializedName("welcomeIconConf")
    private LoginPageConf.LoginBgConfig bgConfig;
    /**
     * Null when the payload has no loginTypes, so callers must check for null before iterating.
     */
    private List<LoginPageConf.ServerLoginType> loginTypes;

    public LoginPageConf.LoginBgConfig getBgConfig() {
        return bgConfig;
    }

    public void setBgConfig(LoginPageConf.LoginBgConfig bgConfig) {
        this.bgConfig = bgConfig;
    }

    public List<LoginPageConf.ServerLoginType> getLoginTypes() {
        return loginTypes;
    }

    public void setLoginTypes(List<LoginPageConf.ServerLoginType> loginTypes) {
        this.loginTypes = loginTypes;
    }

    @Deprecated
    @Keep
    public static class LoginBgConfig implements Serializable{
        private String bgIcon;
        private String bgIconBig;
        private String textIcon;
        private String textIconBig;

        public String getBgIcon() {
            return bgIcon;
        }

        public void setBgIcon(String bgIcon) {
            this.bgIcon = bgIcon;
        }

        public String getBgIconBig() {
            return bgIconBig;
        }

        public void setBgIconBig(String bgIconBig) {
            this.bgIconBig = bgIconBig;
        }

        public String getTextIcon() {
            return textIcon;
        }

        public void setTextIcon(String textIcon) {
            this.textIcon = textIcon;
        }

        public String getTextIconBig() {
            return textIconBig;
        }

        public void setTextIconBig(String textIconBig) {
            this.textIconBig = textIconBig;
        }
    }

    @Keep
    public static class ServerLoginType implements Serializable{
        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getHintMsg() {
            return hintMsg;
        }

        public void setHintMsg(String hintMsg) {
            this.hintMsg = hintMsg;
        }

        /**
         * True only when state equals exactly 1; the default 0 and any other value count as not
         * hidden. No getter returns the raw state.
         */
        public boolean isHidden() {
            return state == 1;
        }

        public void setState(int state) {
            this.state = state;
        }

        private String type;
        /**
         * Reads the JSON key hintText into hintMsg.
         */
        @SerializedName("hintText")
        private String hintMsg;
        private int state;
    }

}
