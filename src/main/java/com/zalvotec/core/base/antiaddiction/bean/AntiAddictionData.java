/*
 * Serializable holder of a description, a scene type, an int redirectWebview field and a list of
 * MsgButton entries, each with a name, a type, a jump URL and an int skip value.
 */
package com.zalvotec.core.base.antiaddiction.bean;

import java.io.Serializable;
import java.util.List;

public class AntiAddictionData implements Serializable {
    /**
     * Public with no accessors; it stays 0 when never assigned.
     */
    public int redirectWebview;

    public static class MsgButton implements Serializable{
        private String buttonName;
        private String buttonType;
        private String jumpUrl;
        private int skip;
        public String getButtonName() {
            return buttonName;
        }
        public void setButtonName(String buttonName) {
            this.buttonName = buttonName;
        }
        public String getButtonType() {
            return buttonType;
        }
        public void setButtonType(String buttonType) {
            this.buttonType = buttonType;
        }
        public String getJumpUrl() {
            return jumpUrl;
        }
        public void setJumpUrl(String jumpUrl) {
            this.jumpUrl = jumpUrl;
        }
        public int getSkip() {
            return skip;
        }
        public void setSkip(int skip) {
            this.skip = skip;
        }
    }

    /**
     * Null until setButtonList is called or until deserialization restores a list.
     */
    private List<MsgButton> buttonList;
    private String desc;
    /**
     * Has a getter but no setter, so it stays null unless set by field-level access such as
     * deserialization.
     */
    private String sceneType;

    public List<MsgButton> getButtonList() {
        return buttonList;
    }

    public String getDesc() {
        return desc;
    }

    public String getSceneType() {
        return sceneType;
    }

    public void setButtonList(List<MsgButton> buttonList) {
        this.buttonList = buttonList;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
