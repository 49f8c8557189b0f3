/*
 * Holds the list of room functions. Each ListBean carries a display name and a close name, icons
 * for normal, gray and forbidden states, action and option strings, a weight, a red-dot flag, and
 * a belongType that isActivity tests.
 */
package com.zalvotec.who.voiceroom.bean;

import java.util.List;

public class AudioRoomFunctionList {
    private List<ListBean> list;

    /**
     * Returns the list exactly as set, possibly null; it is not copied, so changes made through it
     * change this object.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private String action;
        private int belongType;
        /**
         * funcCloseName is a separate label from funcName; choosing between them is left to the
         * caller.
         */
        private String funcCloseName;
        private String funcName;
        private int functionId;
        private String icon;
        private String iconForbid;
        private String iconGray;
        private String option;
        private int showReddot;
        private String type;
        /**
         * weight is stored as given; nothing here sorts the list by it.
         */
        private int weight;


        /**
         * True only when belongType equals 4; any other value, including the default 0 for an
         * unset field, gives false. Example: belongType 4 gives true, and 3 gives false.
         */
        public boolean isActivity() {
            return belongType == 4;
        }


        public String getAction() {
            return action;
        }

        public int getBelongType() {
            return belongType;
        }

        public String getFuncCloseName() {
            return funcCloseName;
        }

        public String getFuncName() {
            return funcName;
        }

        public int getFunctionId() {
            return functionId;
        }

        public String getIcon() {
            return icon;
        }

        public String getIconForbid() {
            return iconForbid;
        }

        public String getIconGray() {
            return iconGray;
        }

        public String getOption() {
            return option;
        }

        public int getShowReddot() {
            return showReddot;
        }

        public String getType() {
            return type;
        }

        public int getWeight() {
            return weight;
        }

        public void setAction(String action) {
            this.action = action;
        }

        public void setBelongType(int belongType) {
            this.belongType = belongType;
        }

        public void setFuncCloseName(String funcCloseName) {
            this.funcCloseName = funcCloseName;
        }

        public void setFuncName(String funcName) {
            this.funcName = funcName;
        }

        public void setFunctionId(int functionId) {
            this.functionId = functionId;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setIconForbid(String iconForbid) {
            this.iconForbid = iconForbid;
        }

        public void setIconGray(String iconGray) {
            this.iconGray = iconGray;
        }

        public void setOption(String option) {
            this.option = option;
        }

        public void setShowReddot(int showReddot) {
            this.showReddot = showReddot;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setWeight(int weight) {
            this.weight = weight;
        }
    }
}
