/*
 * A mutable data holder built from three nested types: the top level keeps a UserAssetsInfo and a
 * DoubleHit, and DoubleHit in turn keeps a CritTreasureContent. Every class in this graph
 * implements Serializable, and so does UserAssetsInfo, so the whole object can go through Java
 * serialization; a nested field whose type did not implement it would make serialization throw
 * NotSerializableException. There is no logic beyond getters, setters and toString. Every object
 * field stays null until its setter runs. @Keep stops code shrinking from removing or renaming
 * these classes and their fields.
 */
package com.zalvotec.core.gift.core.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class GiftSendBean implements Serializable {
    /**
     * Null until setUserInfo is called; toString then prints "userInfo=null".
     */
    private UserAssetsInfo userInfo;
    /**
     * Null until setDoubleHit is called, so callers reading nested values must check it first.
     */
    private DoubleHit doubleHit;

    public DoubleHit getDoubleHit() {
        return doubleHit;
    }

    public UserAssetsInfo getUserInfo() {
        return userInfo;
    }

    public void setDoubleHit(DoubleHit doubleHit) {
        this.doubleHit = doubleHit;
    }

    public void setUserInfo(UserAssetsInfo userInfo) {
        this.userInfo = userInfo;
    }

    @Override
    public String toString() {
        return "GiftSendBean{" +
                "userInfo=" + userInfo +
                ", doubleHit=" + doubleHit +
                '}';
    }

    /**
     * Holds one identifier, seven int counters and one nested CritTreasureContent. The int fields
     * default to 0 when nothing sets them. The class attaches no meaning to any value and checks
     * none of them.
     */
    @Keep
    public static class DoubleHit implements Serializable {
        /**
         * The only String field in DoubleHit; it stays null when unset.
         */
        private String doubleHitId;
        private int doubleHitStep;
        private int doubleHitCount;
        private int critTriggered;
        private int critProgress;
        private int critTreasureOpen;
        private int doubleHitExpire;
        /**
         * Null unless setCritTreasureContent is called.
         */
        private CritTreasureContent critTreasureContent;

        public int getCritProgress() {
            return critProgress;
        }

        public CritTreasureContent getCritTreasureContent() {
            return critTreasureContent;
        }

        public int getCritTreasureOpen() {
            return critTreasureOpen;
        }

        public int getCritTriggered() {
            return critTriggered;
        }

        public int getDoubleHitCount() {
            return doubleHitCount;
        }

        public int getDoubleHitExpire() {
            return doubleHitExpire;
        }

        public String getDoubleHitId() {
            return doubleHitId;
        }

        public int getDoubleHitStep() {
            return doubleHitStep;
        }

        public void setCritProgress(int critProgress) {
            this.critProgress = critProgress;
        }

        public void setCritTreasureContent(CritTreasureContent critTreasureContent) {
            this.critTreasureContent = critTreasureContent;
        }

        public void setCritTreasureOpen(int critTreasureOpen) {
            this.critTreasureOpen = critTreasureOpen;
        }

        public void setCritTriggered(int critTriggered) {
            this.critTriggered = critTriggered;
        }

        public void setDoubleHitCount(int doubleHitCount) {
            this.doubleHitCount = doubleHitCount;
        }

        public void setDoubleHitExpire(int doubleHitExpire) {
            this.doubleHitExpire = doubleHitExpire;
        }

        public void setDoubleHitId(String doubleHitId) {
            this.doubleHitId = doubleHitId;
        }

        public void setDoubleHitStep(int doubleHitStep) {
            this.doubleHitStep = doubleHitStep;
        }

        @Override
        public String toString() {
            // Wraps doubleHitId in single quotes and prints the nested content through its own
            // toString, or "null" when it is unset.
            return "DoubleHit{" +
                    "doubleHitId='" + doubleHitId + '\'' +
                    ", doubleHitStep=" + doubleHitStep +
                    ", doubleHitCount=" + doubleHitCount +
                    ", critTriggered=" + critTriggered +
                    ", critProgress=" + critProgress +
                    ", critTreasureOpen=" + critTreasureOpen +
                    ", doubleHitExpire=" + doubleHitExpire +
                    ", critTreasureContent=" + critTreasureContent +
                    '}';
        }
    }

    /**
     * Nested holder for a name, an icon string, a count and a status, plus a failMsg string. None
     * of its values are checked.
     */
    @Keep
    public static class CritTreasureContent  implements Serializable{
        private String name;
        private String icon;
        private int num;
        private int status;
        private String failMsg;

        public int getStatus() {
            return status;
        }

        public int getNum() {
            return num;
        }

        public String getFailMsg() {
            return failMsg;
        }

        public String getIcon() {
            return icon;
        }

        public String getName() {
            return name;
        }

        public void setFailMsg(String failMsg) {
            this.failMsg = failMsg;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        @Override
        public String toString() {
            // Prints only name, icon and num, so log output shows neither status nor failMsg.
            return "CritTreasureContent{" +
                    "name='" + name + '\'' +
                    ", icon='" + icon + '\'' +
                    ", num=" + num +
                    '}';
        }
    }

}
