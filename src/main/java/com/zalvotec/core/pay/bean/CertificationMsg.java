/*
 * Serializable holder for a message made of a title, description, image URL, reason, source, API
 * URL and a list of buttons. Each button has a name, type, jump URL and an int skip value. A
 * cancel callback can be attached through OnCancelClick. That interface extends Serializable, so a
 * callback stored here does not stop the message from being written by Java serialization. Values
 * are set and read through plain getters and setters with no checks.
 */
package com.zalvotec.core.pay.bean;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

@Keep
public class CertificationMsg implements Serializable {

    /**
     * Package-private, unlike the other fields, so classes in the same package can reach it
     * without the getter.
     */
    OnCancelClick onCancelClick;
    private String apiUrl;
    private List<MsgButton> buttonList;
    private String desc;
    private String imageUrl;
    private String reason;
    private String source;
    private String title;

    /**
     * Held as an int, not a boolean; it defaults to 0 until setRedirectWebview is called.
     */
    private int redirectWebview;

    /**
     * sendTime and timeStepLength are longs defaulting to 0, and no unit is applied to them here.
     */
    private long sendTime;
    private long timeStepLength;

    public String getApiUrl() {
        return apiUrl;
    }

    public void setApiUrl(String apiUrl) {
        this.apiUrl = apiUrl;
    }

    public List<MsgButton> getButtonList() {
        return buttonList;
    }

    public void setButtonList(List<MsgButton> buttonList) {
        this.buttonList = buttonList;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public OnCancelClick getOnCancelClick() {
        return onCancelClick;
    }

    public void setOnCancelClick(OnCancelClick onCancelClick) {
        this.onCancelClick = onCancelClick;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public int getRedirectWebview() {
        return redirectWebview;
    }

    public void setRedirectWebview(int redirectWebview) {
        this.redirectWebview = redirectWebview;
    }

    public long getSendTime() {
        return sendTime;
    }

    public void setSendTime(long sendTime) {
        this.sendTime = sendTime;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public long getTimeStepLength() {
        return timeStepLength;
    }

    public void setTimeStepLength(long timeStepLength) {
        this.timeStepLength = timeStepLength;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Static nested and Serializable, so each button in buttonList is written with the message
     * without holding a reference to an enclosing instance.
     */
    @Keep
    public static class MsgButton implements Serializable {
        private String buttonName;
        private int skip;

        private String jumpUrl;

        private String buttonType;

        public String getButtonName() {
            return buttonName;
        }

        public void setButtonName(String buttonName) {
            this.buttonName = buttonName;
        }

        public int getSkip() {
            return skip;
        }

        public void setSkip(int skip) {
            this.skip = skip;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public void setJumpUrl(String jumpUrl) {
            this.jumpUrl = jumpUrl;
        }

        public String getButtonType() {
            return buttonType;
        }

        public void setButtonType(String buttonType) {
            this.buttonType = buttonType;
        }
    }

    /**
     * Because the target type is Serializable, a lambda assigned to this interface is serializable
     * too, so it can travel in onCancelClick with the message.
     */
    public interface OnCancelClick extends Serializable {
        void onCancel();
    }
}
