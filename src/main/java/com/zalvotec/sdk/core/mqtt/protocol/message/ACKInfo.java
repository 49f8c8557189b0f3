/*
 * Carries an acknowledgement payload as three lists of per-message records: delivered ones with a
 * delivery time, denied ones with a reason string, and received ones with a receive time and a
 * second id. The outer class stores the lists and returns them by reference through its getters
 * and setters. It reports the fixed format code 10002 to its MessageInfo base. The three nested
 * classes are static plain holders, so they can be built without an outer instance.
 */
package com.zalvotec.sdk.core.mqtt.protocol.message;

import com.zalvotec.sdk.core.protocol.mqtt.message.MessageInfo;

import java.util.List;

public class ACKInfo extends MessageInfo {

    /**
     * Stays null until setDelivered is called, and the same holds for denied and received. The
     * getter returns this very list, so a caller that modifies it changes this object.
     */
    private List<DeliveredBean> delivered;
    private List<DeniedBean> denied;
    private List<ReceivedBean> received;

    public List<DeliveredBean> getDelivered() {
        return this.delivered;
    }

    public List<DeniedBean> getDenied() {
        return this.denied;
    }

    /**
     * The code is fixed and does not depend on which lists are filled, so a subclass such as
     * ACKOfflineInfo reports the same value.
     */
    @Override
    public int getFormat() {
        return 10002;
    }

    public List<ReceivedBean> getReceived() {
        return this.received;
    }

    public void setDelivered(List<DeliveredBean> delivered) {
        this.delivered = delivered;
    }

    public void setDenied(List<DeniedBean> denied) {
        this.denied = denied;
    }

    public void setReceived(List<ReceivedBean> received) {
        this.received = received;
    }

    public static class ReceivedBean {
        /**
         * Stored beside msgId, but nothing here compares the two ids or derives one from the
         * other.
         */
        private String authenticMsgId;
        private String msgId;
        /**
         * Primitive, so it reads 0 rather than null when never set.
         */
        private long recvTime;

        public String getAuthenticMsgId() {
            return this.authenticMsgId;
        }

        public String getMsgId() {
            return this.msgId;
        }

        public long getRecvTime() {
            return this.recvTime;
        }

        public void setAuthenticMsgId(String authenticMsgId) {
            this.authenticMsgId = authenticMsgId;
        }

        public void setMsgId(String msgId) {
            this.msgId = msgId;
        }

        public void setRecvTime(long recvTime) {
            this.recvTime = recvTime;
        }
    }

    public static class DeliveredBean {
        private long deliveredTime;
        private String msgId;

        public long getDeliveredTime() {
            return this.deliveredTime;
        }

        public String getMsgId() {
            return this.msgId;
        }

        public void setDeliveredTime(long deliveredTime) {
            this.deliveredTime = deliveredTime;
        }

        public void setMsgId(String msgId) {
            this.msgId = msgId;
        }
    }

    public static class DeniedBean {
        private String msgId;
        private String reason;

        public String getMsgId() {
            return this.msgId;
        }

        public String getReason() {
            return this.reason;
        }

        public void setMsgId(String msgId) {
            this.msgId = msgId;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }
    }
}
