/*
 * Serializable holder for a match privilege count, a member level and two jump URLs.
 */
package com.zalvotec.who.nativegame.bean;

import java.io.Serializable;

public class MiniSexMatchBean implements Serializable{

    /**
     * A JSON text using the four field names below, with matchPropNum 2, memberLevel 5 and empty
     * jump URLs.
     */
    public static String dd = " {\n" +
            "\t\t\"matchPropNum\": 2,\n" +
            "\t\t\"memberLevel\": 5,\n" +
            "\t\t\"memberCenterJumpUrl\": \"\",\n" +
            "\t\t\"exchangePropJumpUrl\": \"\"\n" +
            "\t}";

    //匹配特权
    public int matchPropNum;

    //会员等级
    public int memberLevel;
    //开通会员页跳转
    public String memberCenterJumpUrl;
    //兑换匹配卡页跳转
    public String exchangePropJumpUrl;

}
