/*
 * Records one guess outcome with its word and scores.
 */
package com.zalvotec.who.nativegame.bean;

/**
 * 猜测后的结果
 */
public class NativeGameGuessResult
{
    /**
     * Both pairs share the values 1 and 0, so a code is meaningful only for the field its comment
     * names.
     */
    public static final int RESULT_RIGHT = 1; // 猜对了啊
    public static final int RESULT_WRONG = 0; // 猜错了啊
    public static final int RESULT_FIRST = 1; // 是第一猜对
    public static final int RESULT_NOT_FIRST = 0; // 不是第一猜对
    public int result; // RESULT_RIGHT | RESULT_WRONG
    public int isFirst;  // RESULT_FIRST | RESULT_NOT_FIRST
    public int score;
    public int sid;
    public String word;
    public int totalScore;
}
