/*
 * Holds a profile's gender and description strings only.
 */
package com.beldavia.bean;

public class UserInfoNew {
    // "desc":"abc","gender":"m"
    public String gender;
    public String desc;
}
