/*
 * Request parameters for a quick pay call, held in private fields with getter and setter pairs and
 * printed in full by toString. costType starts at -1 rather than 0, so an unset cost type differs
 * from an explicit 0. Every other int starts at 0 and every String starts at null. No setter
 * checks or changes its input.
 */
package com.zalvotec.core.pay.bean;

import androidx.annotation.Keep;

@Keep
public class RequestQuickPayBean {

        /**
         * Stays -1 until setCostType is called, and toString then prints costType=-1.
         */
        private int costType = -1;
        private String source;
        /**
         * orderSource is stored and printed separately from source; neither field is derived from
         * the other.
         */
        private String orderSource;
        private String scene;
        private String detail;
        private String gameType;
        private int diffCount;
        private int platform;
        private String gameSubType;
        /**
         * duration is a plain int that defaults to 0, with no unit applied here.
         */
        private int duration;
        private int opType;
        private String pageName;
        /**
         * An int flag rather than a boolean; it is 0 until set and prints as isOpenClickCancel=0.
         */
        private int isOpenClickCancel;

    /**
     * These accessors come before the bizScene declaration; a field's scope covers the whole class
     * body, so the order has no effect.
     */
    public String getBizScene() {
        return bizScene;
    }

    public void setBizScene(String bizScene) {
        this.bizScene = bizScene;
    }

    //业务场景
    private String bizScene;

        public int getCostType() {
            return costType;
        }

        public void setCostType(int costType) {
            this.costType = costType;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public String getOrderSource() {
            return orderSource;
        }

        public void setOrderSource(String orderSource) {
            this.orderSource = orderSource;
        }

        public String getScene() {
            return scene;
        }

        public void setScene(String scene) {
            this.scene = scene;
        }

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public String getGameType() {
            return gameType;
        }

        public void setGameType(String gameType) {
            this.gameType = gameType;
        }

        public int getDiffCount() {
            return diffCount;
        }

        public void setDiffCount(int diffCount) {
            this.diffCount = diffCount;
        }

        public int getPlatform() {
            return platform;
        }

        public void setPlatform(int platform) {
            this.platform = platform;
        }

        public String getGameSubType() {
            return gameSubType;
        }

        public void setGameSubType(String gameSubType) {
            this.gameSubType = gameSubType;
        }

        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public int getOpType() {
            return opType;
        }

        public void setOpType(int opType) {
            this.opType = opType;
        }

        public String getPageName() {
            return pageName;
        }

        public void setPageName(String pageName) {
            this.pageName = pageName;
        }

    public int getIsOpenClickCancel() {
        return isOpenClickCancel;
    }

    public void setIsOpenClickCancel(int isOpenClickCancel) {
        this.isOpenClickCancel = isOpenClickCancel;
    }

    /**
     * Lists all 14 fields, with bizScene last, and a null String prints as 'null' inside quotes.
     * Example: after only setSource("a"), the output starts RequestQuickPayBean{costType=-1,
     * source='a', orderSource='null'.
     */
    @Override
        public String toString() {
            return "RequestQuickPayBean{" +
                    "costType=" + costType +
                    ", source='" + source + '\'' +
                    ", orderSource='" + orderSource + '\'' +
                    ", scene='" + scene + '\'' +
                    ", detail='" + detail + '\'' +
                    ", gameType='" + gameType + '\'' +
                    ", diffCount=" + diffCount +
                    ", platform=" + platform +
                    ", gameSubType='" + gameSubType + '\'' +
                    ", duration=" + duration +
                    ", opType=" + opType +
                    ", pageName='" + pageName + '\'' +
                    ", isOpenClickCancel=" + isOpenClickCancel +
                    ", bizScene='" + bizScene + '\'' +
                    '}';
        }
    }
