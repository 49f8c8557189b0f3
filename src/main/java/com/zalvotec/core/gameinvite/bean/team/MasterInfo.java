/*
 * Holds profile data for the user referenced by Team.masterInfo as a Serializable bean: a uid,
 * avatar, gender, name, a numeric status, a VIP level and a list of labels. The nested LabelInfo
 * compares by value on its two strings, while MasterInfo itself keeps Object identity for equals
 * and hashCode, so two masters with the same uid are still unequal.
 */
package com.zalvotec.core.gameinvite.bean.team;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

@Keep
public class MasterInfo implements Serializable {
    private String uid;
    private String avatarUrl;
    private String gender;
    private String name;
    private int status;
    /**
     * May be null when no labels were supplied; the getter hands back the stored reference itself,
     * so changes through it affect this object.
     */
    private List<LabelInfo> labelInfo;
    private int vipLevel;

    /**
     * Value equality lets list operations such as contains or remove match a label with the same
     * name and type, even when it is a different instance.
     */
    @Keep
    public static class LabelInfo implements Serializable {
        private String labelName;
        private String labelType;

        public String getLabelName() {
            return labelName;
        }

        public String getLabelType() {
            return labelType;
        }

        public void setLabelName(String labelName) {
            this.labelName = labelName;
        }

        public void setLabelType(String labelType) {
            this.labelType = labelType;
        }

        /**
         * Both fields go through Objects.equals, so two nulls count as equal; the getClass check
         * means a subclass instance never equals a plain LabelInfo.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            LabelInfo labelInfo = (LabelInfo) o;
            if (!Objects.equals(labelName, labelInfo.labelName)) return false;
            return Objects.equals(labelType, labelInfo.labelType);
        }

        @Override
        public int hashCode() {
            // Computes 31 * hash(labelName) + hash(labelType), using 0 for null, which agrees with
            // equals: a label with both fields null hashes to 0.
            int result = (labelName != null ? labelName.hashCode() : 0);
            result = 31 * result + (labelType != null ? labelType.hashCode() : 0);
            return result;
        }
    }

    public String getUid() {
        return uid;
    }

    public String getGender() {
        return gender;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public List<LabelInfo> getLabelInfo() {
        return labelInfo;
    }

    public void setLabelInfo(List<LabelInfo> labelInfo) {
        this.labelInfo = labelInfo;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
