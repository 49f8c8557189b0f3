/*
 * Holds two mutable values shared at runtime, the chatting user id and the linkme dispatch URI;
 * BaseApplication makes one instance in initCommonParams.
 */
package com.zalvotec.common.core.base.app;

/**
 * app运行时共享数据。
 *
 */
public class RuntimeShareData {

    /** 正在聊天中的用户id */
    private String chattingUserId;
    /** linkme 启动参数 */
    private String linkmeDispatchUri;

    /**
     * Puts the URI back to null, the same as before any set, so later reads return null.
     */
    public void clearLinkmeDispatchUri() {
        this.linkmeDispatchUri = null;
    }

    public String getChattingUserId() {
        return chattingUserId;
    }

    public String getLinkmeDispatchUri() {
        return linkmeDispatchUri;
    }

    public void setChattingUserId(String chattingUserId) {
        this.chattingUserId = chattingUserId;
    }

    public void setLinkmeDispatchUri(String linkmeDispatchUri) {
        this.linkmeDispatchUri = linkmeDispatchUri;
    }

}
