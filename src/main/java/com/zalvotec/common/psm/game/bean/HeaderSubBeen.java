/*
 * Holds one header entry's type, icon, title, description and unifyJump strings, with int
 * constants declared for type.
 */
package com.zalvotec.common.psm.game.bean;

/**
 *关于最上面
 */
public class HeaderSubBeen {
    public static final int CAICAI = 0 ;
    public static final int HOUGONG = 1 ;
    public static final int MISSION = 2 ;
    public static final int TASK = 3 ;
    public int type;
    public String icon;
    public String title;
    public String desc;
    public String unifyJump;
}
