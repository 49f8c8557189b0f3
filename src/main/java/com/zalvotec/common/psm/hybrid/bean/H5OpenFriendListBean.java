/*
 * Holds a ticket string and an integer component type as public fields.
 */
package com.zalvotec.common.psm.hybrid.bean;

public class H5OpenFriendListBean {

    public String ticket;
    public int componentType;
}
