package com.beldavia.bean;

/**
 * Plain holder for a desc and an answer pair.
 */
public class MetaBean {
    public String desc;
    public String answer;
}
