/*
 * Plain holder of a user's icon, uid and rose count with its display text.
 */
package com.beldavia.bean;

public class Protect {

    public String iconImg;
    public String uid;
    public String roseText;
    public int    roseCount;
}
