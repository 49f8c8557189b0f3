/*
 * Models a list of interaction messages. Each message has an alert with a dot and a number, and a
 * content block holding text, time and jump fields, an icon and a button that can send a message
 * directly. All nested types are Serializable with public fields, so the whole tree serializes
 * together.
 */
package com.zalvotec.who.friend.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 互动消息 数据模型
 * Interaction Message Data Model
 */
public class InteractionMessageListBean implements Serializable {
    public List<Message> list;

    public static class Message implements Serializable {
        public Alert   alert;
        public Content content;
        public String  subType;
        public String  id;
        public int     type;

        public static class Alert implements Serializable {
            public int dot;
            public int number;
        }

        public static class Content implements Serializable {
            public String row;
            public String title;
            public String desc;
            public String jump;
            public String noJumpToast;
            /**
             * Time is kept as text; nothing here parses it.
             */
            public String time;
            /**
             * This is a String, so compare it against "-1", "1" and "2" rather than ints.
             */
            public String sendMsgButtonStatus; // 发消息button的状态，-1代表不展示 1代表正常 2代表置灰
            public Button button;
            public Icon   icon;
        }

        public static class Icon implements Serializable {
            public String image;
            public String jump;
            public String noJumpToast;
        }

        public static class Button implements Serializable {
            public String        buttonText;
            public String        buttonUnifyJump;
            public String        buttonNoJumpToast;
            public ButtonSendMsg buttonSendMsg; // 直接点击按钮即可发送消息
        }

        public static class ButtonSendMsg implements Serializable {
            public String msgType;
            public String subType;
        }
    }
}
