/*
 * Describes one message button: its text, an operation URL, a toast and replacement text for
 * clicks, and two int flags for color change and quick-button status. Fields are private with
 * plain getters and setters, so unset strings stay null and unset flags stay 0.
 */
package com.zalvotec.who.friend.bean;

public class UnifyMsgButtonBean {


    /**
     * clickChangeColor : 0
     * clickChangeText : string
     * clickToast : string
     * isQuickButton : 0
     * optUrl : string
     * text : string
     */

    private int clickChangeColor;
    /**
     * Stays null until set; nothing here falls back to text when it is missing.
     */
    private String clickChangeText;
    private String clickToast;
    /**
     * An int flag rather than a boolean; this class does not interpret its values.
     */
    private int isQuickButton;
    private String optUrl;
    private String text;

    public int getClickChangeColor() {
        return clickChangeColor;
    }

    public void setClickChangeColor(int clickChangeColor) {
        this.clickChangeColor = clickChangeColor;
    }

    public String getClickChangeText() {
        return clickChangeText;
    }

    public void setClickChangeText(String clickChangeText) {
        this.clickChangeText = clickChangeText;
    }

    public String getClickToast() {
        return clickToast;
    }

    public void setClickToast(String clickToast) {
        this.clickToast = clickToast;
    }

    public int getIsQuickButton() {
        return isQuickButton;
    }

    public void setIsQuickButton(int isQuickButton) {
        this.isQuickButton = isQuickButton;
    }

    public String getOptUrl() {
        return optUrl;
    }

    public void setOptUrl(String optUrl) {
        this.optUrl = optUrl;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
