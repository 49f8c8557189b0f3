/*
 * Data holder for a chat report: one session id and a list of message entries, each with sender,
 * message type, content and a timestamp.
 */
package com.zalvotec.common.psm.hybrid.bean;

import java.util.List;

public class ChatReportBean {

    public long sid;

    public List<ChatReportItemMessageDataBean> messageData;

    public static class ChatReportItemMessageDataBean {

        /**
         * These three values are the message types an entry's msgType can take.
         */
        public static final String MSG_TYPE_TEXT = "txt";
        public static final String MSG_TYPE_IMAGE = "image";
        public static final String MSG_TYPE_VOICE = "voice";


        public String mid;
        public String uid;
        public String username;
        public String msgType;
        public String content;
        public long time;
    }

}
