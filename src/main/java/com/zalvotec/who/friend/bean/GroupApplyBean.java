/*
 * Holds one integer flag as a public field.
 */
package com.zalvotec.who.friend.bean;

public class GroupApplyBean {

    public int flag;
}
