/*
 * Edited sentence content keyed by sentenceId, which defaults to -1 like Sentence's id, plus sid
 * and uid.
 */
package com.zalvotec.who.nativegame.bean;

public class StoryInputContent {
    public int sentenceId = -1;//句子的id
    public int sid;
    public String uid;//UID
    public String inputContent;//编辑后的内容
}
