/*
 * Pairs a string type with an int value; both fields are public and unvalidated.
 */
package com.zalvotec.who.friend.bean;

public class TabInfo {

    public String type;
    public int value;
}
