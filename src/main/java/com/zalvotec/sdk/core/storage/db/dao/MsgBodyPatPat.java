/*
 * Holds a pat message between two users and assembles its display sentence from a prefix, the
 * sender name, the action, the receiver name and a suffix. getContent builds that sentence once
 * through buildContent and caches it. The build also stores a PatPatModel whose sender and
 * receiver texts become 我 for the current user, or a non-empty remark when chatType is 1, and the
 * receiver text becomes 自己 when both uids match. getPatPat returns that adjusted model only after
 * such a build, so getContent must be called first. The static ...Of accessors feed PatPatModel's
 * copy constructor.
 */
package com.zalvotec.sdk.core.storage.db.dao;

import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.zalvotec.core.storage.sp.UserInfoSPManager;

import java.io.Serializable;

public class MsgBodyPatPat extends MsgBody implements Serializable {
    /**
     * Separator placed between all five parts, even when a part is empty.
     */
    private static final String WHITE_SPACE = " ";

    /**
     * Defaults to 0; only the value 1 lets remarks replace user names.
     */
    private int chatType;

    private String prefixText;

    private String fromUid;

    private String fromRemark;

    private String fromUserName;

    private String toUid;

    private String toRemark;

    private String toUserName;

    private String actionText;

    private String actionIcon;

    private String suffixText;

    private String rid;

    private String content;

    private PatPatModel patPatModel;

    public MsgBodyPatPat() {
    }

    /**
     * These read the raw private fields, so a null actionText stays null in a copied model, unlike
     * getActionText, which maps null to an empty string.
     */
    public static String actionIconOf(MsgBodyPatPat bodyPatPat) {
        return bodyPatPat.actionIcon;
    }

    public static String actionTextOf(MsgBodyPatPat bodyPatPat) {
        return bodyPatPat.actionText;
    }

    public static String fromUserNameOf(MsgBodyPatPat bodyPatPat) {
        return bodyPatPat.fromUserName;
    }

    public static String prefixTextOf(MsgBodyPatPat bodyPatPat) {
        return bodyPatPat.prefixText;
    }

    public static String suffixTextOf(MsgBodyPatPat bodyPatPat) {
        return bodyPatPat.suffixText;
    }

    public static String toUserNameOf(MsgBodyPatPat bodyPatPat) {
        return bodyPatPat.toUserName;
    }

    @Override
    public void setId(Long id) {

    }

    public String getRid() {
        return rid;
    }

    @Override
    public void setRid(String rid) {

    }

    private String buildContent() {
        patPatModel = new PatPatModel(this);

        boolean isFromSelf = UserInfoSPManager.getInstance().isCurrentUser(getFromUid());
        PatPatModel.setFromTextOf(patPatModel, getUserNickName(isFromSelf, getFromUserName(), getFromRemark()));

        // TextUtils.equals treats two nulls as equal, so a body with neither uid set also takes
        // this branch.
        if (TextUtils.equals(getFromUid(), getToUid())) {
            // 自己拍自己
            PatPatModel.setToTextOf(patPatModel, "自己");

        } else {

            boolean isToSelf = UserInfoSPManager.getInstance().isCurrentUser(getToUid());
            PatPatModel.setToTextOf(patPatModel, getUserNickName(isToSelf, getToUserName(), getToRemark()));

        }
        // Example: with an empty prefix and suffix, the sender being the current user, action text
        // patted and receiver name B, the result is " 我 patted B ", with a leading and a trailing
        // space because every separator is always added. A null sender or receiver name is
        // concatenated as the text null.
        return getPrefixText() + WHITE_SPACE
                + PatPatModel.fromTextOf(patPatModel) + WHITE_SPACE
                + getActionText() + WHITE_SPACE
                + PatPatModel.toTextOf(patPatModel) + WHITE_SPACE
                + getSuffixText();
    }

    /**
     * Order of checks: self wins over everything, then a non-empty remark when chatType is 1, and
     * otherwise the plain user name, which may itself be null.
     */
    private String getUserNickName(boolean isSelf, String userName, String remark) {
        if (isSelf) {
            return "我";
        } else if (chatType == 1 && !TextUtils.isEmpty(remark)) {
            return remark;
        } else {
            return userName;
        }
    }

    public String getActionIcon() {
        return actionIcon;
    }

    public String getActionText() {
        return actionText == null ? "" : actionText;
    }

    public String getContent() {

        // Null or empty content triggers a build, while any non-empty value, from setContent or an
        // earlier build, is returned as is. Later field changes therefore do not show until
        // content is cleared.
        if (TextUtils.isEmpty(content)) {
            content = buildContent();
        }

        return content;
    }

    public String getFromRemark() {
        return fromRemark;
    }

    public String getFromUid() {
        return fromUid;
    }

    public String getFromUserName() {
        return fromUserName;
    }


    @NonNull
    public PatPatModel getPatPat() {
        // Without a prior build this returns a new model with raw user names on each call, and
        // that model is not stored.
        return patPatModel == null ? new PatPatModel(this) : patPatModel;
    }

    public String getPrefixText() {
        return prefixText == null ? "" : prefixText;
    }

    public String getSuffixText() {
        return suffixText == null ? "" : suffixText;
    }

    public String getToRemark() {
        return toRemark;
    }

    public String getToUid() {
        return toUid;
    }

    public String getToUserName() {
        return toUserName;
    }


    public void setActionIcon(String actionIcon) {
        this.actionIcon = actionIcon;
    }

    public void setActionText(String actionText) {
        this.actionText = actionText;
    }

    public void setChatType(int chatType) {
        this.chatType = chatType;
    }

    /**
     * A non-empty value here bypasses buildContent, so getContent will not create patPatModel.
     */
    public void setContent(String content) {
        this.content = content;
    }

    public void setFromRemark(String fromRemark) {
        this.fromRemark = fromRemark;
    }

    public void setFromUid(String fromUid) {
        this.fromUid = fromUid;
    }

    public void setFromUserName(String fromUserName) {
        this.fromUserName = fromUserName;
    }

    public void setPrefixText(String prefixText) {
        this.prefixText = prefixText;
    }

    public void setSuffixText(String suffixText) {
        this.suffixText = suffixText;
    }


    public void setToRemark(String toRemark) {
        this.toRemark = toRemark;
    }

    public void setToUid(String toUid) {
        this.toUid = toUid;
    }

    public void setToUserName(String toUserName) {
        this.toUserName = toUserName;
    }


    @Keep
    public static class PatPatModel implements Serializable {

        private String prefixText;

        private String fromText;

        private String toText;

        private String suffixText;

        private String actionText;

        private String actionIcon;

        public PatPatModel() {
        }

        /**
         * Copies the raw values, including unadjusted user names as fromText and toText;
         * buildContent overwrites those two afterwards.
         */
        public PatPatModel(MsgBodyPatPat bodyPatPat) {
            prefixText = MsgBodyPatPat.prefixTextOf(bodyPatPat);
            fromText = MsgBodyPatPat.fromUserNameOf(bodyPatPat);
            toText = MsgBodyPatPat.toUserNameOf(bodyPatPat);
            suffixText = MsgBodyPatPat.suffixTextOf(bodyPatPat);
            actionText = MsgBodyPatPat.actionTextOf(bodyPatPat);
            actionIcon = MsgBodyPatPat.actionIconOf(bodyPatPat);
        }

        public static String fromTextOf(PatPatModel patPatModel) {
            return patPatModel.fromText;
        }

        public static String toTextOf(PatPatModel patPatModel) {
            return patPatModel.toText;
        }

        public static void setFromTextOf(PatPatModel patPatModel, String fromText) {
            patPatModel.fromText = fromText;
        }

        public static void setToTextOf(PatPatModel patPatModel, String toText) {
            patPatModel.toText = toText;
        }

        public String getActionIcon() {
            return actionIcon;
        }

        public String getActionText() {
            return actionText;
        }

        public String getFromText() {
            return fromText;
        }

        public String getPrefixText() {
            return prefixText;
        }

        public String getSuffixText() {
            return suffixText;
        }

        public String getToText() {
            return toText;
        }


    }
}
