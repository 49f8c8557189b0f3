/*
 * Serializable wrapper around one FraudPreventionTipsBean, kept under the notices field with a
 * getter and setter. The nested bean holds the fields of a single tip: auto-close interval, button
 * name, message id, rotation count, auto-close flag, title, type and jump route. Each field has a
 * plain getter and setter and no logic. Both classes carry @Keep, so code shrinking keeps them and
 * their members, and their field names stay intact for any name-based serialization.
 */
package com.zalvotec.who.friend.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * Description: 动态消息面板实体类
 */
@Keep
public class DynamicMessagePanelBean implements Serializable {

    /**
     * Stays null until setNotices is called, so readers of getNotices must handle null.
     */
    private FraudPreventionTipsBean notices;

    public FraudPreventionTipsBean getNotices() {
        return notices;
    }

    public void setNotices(FraudPreventionTipsBean notices) {
        this.notices = notices;
    }

    /**
     * 消息面板数据
     */
    @Keep
    public static class FraudPreventionTipsBean implements Serializable {

        /**
         * 自动关闭时间间隔
         */
        private int autoCloseTime;
        /**
         * 跳转按钮名称
         */
        private String jumpBtnName;
        /**
         * 唯一Id
         */
        private String messageId;
        /**
         * 文本循环次数
         */
        private int rotationCount;
        /**
         * 是否可自动关闭
         */
        private String shouldAutoClose;
        /**
         * 防诈提示语
         */
        private String title;
        /**
         * 类型
         */
        private String type;
        /**
         * 跳转路由
         */
        private String unifyJump;

        /**
         * The bean only stores this number; it sets no unit and no range.
         */
        public int getAutoCloseTime() {
            return autoCloseTime;
        }

        public String getJumpBtnName() {
            return jumpBtnName;
        }

        public String getMessageId() {
            return messageId;
        }

        public int getRotationCount() {
            return rotationCount;
        }

        /**
         * Held as a String rather than a boolean, and the bean never parses it.
         */
        public String getShouldAutoClose() {
            return shouldAutoClose;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public String getUnifyJump() {
            return unifyJump;
        }

        public void setAutoCloseTime(int autoCloseTime) {
            this.autoCloseTime = autoCloseTime;
        }

        public void setJumpBtnName(String jumpBtnName) {
            this.jumpBtnName = jumpBtnName;
        }

        public void setMessageId(String messageId) {
            this.messageId = messageId;
        }

        public void setRotationCount(int rotationCount) {
            this.rotationCount = rotationCount;
        }

        public void setShouldAutoClose(String shouldAutoClose) {
            this.shouldAutoClose = shouldAutoClose;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUnifyJump(String unifyJump) {
            this.unifyJump = unifyJump;
        }
    }
}
