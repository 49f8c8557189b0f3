/*
 * Plain holder for a card's public answer: type, correct option, book, card and interval.
 */
package com.zalvotec.who.voiceroom.bean;

public class TopicCardPublicAnswer {
    public int cardType;
    public String rightOption;
    public int topicBookId;
    public int cardId;
    public int intervalTime;
}
