/*
 * Pairs an answer string with a description string as public fields.
 */
package com.zalvotec.common.psm.game.bean;

public class MetaBean {
    public String answer;
    public String desc;
}
