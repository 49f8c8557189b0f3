/*
 * Holds the settings of a quick button in a message: text, action type and action, click toast, a
 * show switch, and the color and text changes on click. Each setting sits behind a plain getter
 * and setter.
 */
package com.zalvotec.who.friend.bean;

public class MsgCommonBtnBean {
    /**
     * quickButtonText : button
     * quickButtonActionType : 0   //0 发消息  1 跳转
     * quickButtonAction : button
     * quickButtonClickToast : 已发送邀请消息
     * quickButtonSwitch : 1 //0不展示 1展示
     * quickButtonClickChangeColor : 0 //0不变 1变
     * quickButtonClickChangeText : 已发送
     */

    private String quickButtonText;
    /**
     * The int flags have no named constants, so a missing value reads 0, which by the comment
     * above means send a message, hidden, and no color change.
     */
    private int quickButtonActionType;
    private String quickButtonAction;
    private String quickButtonClickToast;
    private int quickButtonSwitch;
    private int quickButtonClickChangeColor;
    private String quickButtonClickChangeText;

    public String getQuickButtonAction() {
        return quickButtonAction;
    }

    public int getQuickButtonActionType() {
        return quickButtonActionType;
    }

    public int getQuickButtonClickChangeColor() {
        return quickButtonClickChangeColor;
    }

    public String getQuickButtonClickChangeText() {
        return quickButtonClickChangeText;
    }

    public String getQuickButtonClickToast() {
        return quickButtonClickToast;
    }

    public int getQuickButtonSwitch() {
        return quickButtonSwitch;
    }

    public String getQuickButtonText() {
        return quickButtonText;
    }

    public void setQuickButtonAction(String quickButtonAction) {
        this.quickButtonAction = quickButtonAction;
    }

    public void setQuickButtonActionType(int quickButtonActionType) {
        this.quickButtonActionType = quickButtonActionType;
    }

    public void setQuickButtonClickChangeColor(int quickButtonClickChangeColor) {
        this.quickButtonClickChangeColor = quickButtonClickChangeColor;
    }

    public void setQuickButtonClickChangeText(String quickButtonClickChangeText) {
        this.quickButtonClickChangeText = quickButtonClickChangeText;
    }

    public void setQuickButtonClickToast(String quickButtonClickToast) {
        this.quickButtonClickToast = quickButtonClickToast;
    }

    /**
     * Setters take any int; only the 0 and 1 values listed above are documented.
     */
    public void setQuickButtonSwitch(int quickButtonSwitch) {
        this.quickButtonSwitch = quickButtonSwitch;
    }

    public void setQuickButtonText(String quickButtonText) {
        this.quickButtonText = quickButtonText;
    }
}
