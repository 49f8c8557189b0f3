/*
 * Serializable settings for withdrawing sent messages: hint texts, an allowed time, an on/off
 * switch, a version string with its refusal tip, and lists of allowed message types, allowed
 * business types and uids that may not withdraw. The class only stores these values and applies no
 * rules, so any limits they describe are enforced by the code that reads them.
 */
package com.zalvotec.sdk.core.mqtt.protocol.message;

import java.io.Serializable;
import java.util.List;

public class WBRecallInfo implements Serializable{
    private String beWithdrawHintMessage;

    private String beWithdrawHintGroupMessage;

    private String withdrawHintMessage;

    /**
     * Kept as a raw long; this class fixes no unit and does no range check.
     */
    private long allowWithdrawTime;

    private boolean openWithdraw;

    /**
     * Kept as text; any version comparison is left to the callers.
     */
    private String onlineAllowWithdrawVersion;

    private String notAllowWithdrawTipByVersion;

    /**
     * The getters for this list and the two below return the stored lists themselves, so a caller
     * that changes one changes this object. Any of them is null when it was never set.
     */
    private List<Integer> allowWithdrawMsgSet;

    private List<Integer> allowWithdrawBizSet;

    private List<String> notAllowWithdrawUidSet;

    public String getBeWithdrawHintMessage() {
        return beWithdrawHintMessage;
    }

    public void setBeWithdrawHintMessage(String beWithdrawHintMessage) {
        this.beWithdrawHintMessage = beWithdrawHintMessage;
    }

    public String getBeWithdrawHintGroupMessage() {
        return beWithdrawHintGroupMessage;
    }

    public void setBeWithdrawHintGroupMessage(String beWithdrawHintGroupMessage) {
        this.beWithdrawHintGroupMessage = beWithdrawHintGroupMessage;
    }

    public String getWithdrawHintMessage() {
        return withdrawHintMessage;
    }

    public void setWithdrawHintMessage(String withdrawHintMessage) {
        this.withdrawHintMessage = withdrawHintMessage;
    }

    public long getAllowWithdrawTime() {
        return allowWithdrawTime;
    }

    public void setAllowWithdrawTime(long allowWithdrawTime) {
        this.allowWithdrawTime = allowWithdrawTime;
    }

    public boolean isOpenWithdraw() {
        return openWithdraw;
    }

    public void setOpenWithdraw(boolean openWithdraw) {
        this.openWithdraw = openWithdraw;
    }

    public String getOnlineAllowWithdrawVersion() {
        return onlineAllowWithdrawVersion;
    }

    public void setOnlineAllowWithdrawVersion(String onlineAllowWithdrawVersion) {
        this.onlineAllowWithdrawVersion = onlineAllowWithdrawVersion;
    }

    public String getNotAllowWithdrawTipByVersion() {
        return notAllowWithdrawTipByVersion;
    }

    public void setNotAllowWithdrawTipByVersion(String notAllowWithdrawTipByVersion) {
        this.notAllowWithdrawTipByVersion = notAllowWithdrawTipByVersion;
    }

    public List<Integer> getAllowWithdrawMsgSet() {
        return allowWithdrawMsgSet;
    }

    public void setAllowWithdrawMsgSet(List<Integer> allowWithdrawMsgSet) {
        this.allowWithdrawMsgSet = allowWithdrawMsgSet;
    }

    public List<Integer> getAllowWithdrawBizSet() {
        return allowWithdrawBizSet;
    }

    public void setAllowWithdrawBizSet(List<Integer> allowWithdrawBizSet) {
        this.allowWithdrawBizSet = allowWithdrawBizSet;
    }

    public List<String> getNotAllowWithdrawUidSet() {
        return notAllowWithdrawUidSet;
    }

    public void setNotAllowWithdrawUidSet(List<String> notAllowWithdrawUidSet) {
        this.notAllowWithdrawUidSet = notAllowWithdrawUidSet;
    }
}
