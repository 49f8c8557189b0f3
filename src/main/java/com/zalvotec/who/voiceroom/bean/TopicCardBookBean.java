/*
 * Holds a topic card book id and its cards, each with id, title and content.
 */
package com.zalvotec.who.voiceroom.bean;

import java.util.ArrayList;

public class TopicCardBookBean {
    public int bookId;
    public ArrayList<TopicInfo> list;

    /**
     * Separate from TopicCardBean.TopicInfo despite the same simple name.
     */
    public static class TopicInfo {
        public int cardId;
        public String title;
        public String content;
    }
}
