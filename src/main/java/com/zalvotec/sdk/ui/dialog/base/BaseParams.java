package com.zalvotec.sdk.ui.dialog.base;

/**
 * 弹框的公共参数，子类加各自的字段
 */
public class BaseParams {

    /**
     * 点击按钮或条目后是否关闭弹框
     */
    public boolean clickDismiss = true;
    /**
     * 返回键能否关闭弹框
     */
    public boolean cancelable = true;
    /**
     * 点击弹框外能否关闭弹框
     */
    public boolean canceledOnTouchOutside = true;
    /**
     * show时使用的tag
     */
    public String tag;
}
