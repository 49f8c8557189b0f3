/*
 * Holds a jump URL and an error toast text.
 */
package com.zalvotec.who.friend.bean;

public class GetProtectBean {

    public String jumpUrl;
    public String errorToast;
}
