/*
 * Serializable, cloneable record of one sentence and its voting state. The defaults mark an unset
 * id (-1), not in voting, previous round passed, and passLevel -1. clone makes a shallow copy, so
 * the String fields are shared with the original.
 */
package com.zalvotec.who.nativegame.bean;

import java.io.Serializable;

/**
 * 语句bean类
 */
public class Sentence implements Serializable,Cloneable {
    public int sentenceId = -1;//句子id
    public String content;
    public String editor;
    public String editorName = "";
    public String editorSid;
    public String editorIcon;
    public String nextEditorIcon;
    public String nextEditorName = "";
    public boolean isLast = false;

    //投票相关
    public boolean isVote = false;//是否投票阶段
    public boolean isPass = true;//上一轮是否通过
    /**
     * Starts at -1, the same value as NO_VOTE.
     */
    public int passLevel = -1;
    public int passNum;
    public int praiseNum;
    public boolean isAlreadyVote = false;//登录用户是否已经投票
    public int round;//第几轮投票


    public static final int NO_VOTE = -1;
    public static final int NO_PASS = 0;
    public static final int PASS = 1;
    public static final int ALL_PASS = 2;

    @Override
    public Object clone() {
        // Because the class implements Cloneable, super.clone() does not throw here, so the null
        // start value is not returned in practice.
        Sentence sentence=null;
        try {
            sentence=(Sentence)super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return sentence;
    }
}
