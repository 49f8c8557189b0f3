/*
 * Holds an ArrayList of UserInfo in a public field.
 */
package com.zalvotec.who.Event;

import com.zalvotec.model.UserInfo;

import java.util.ArrayList;

public class UserInfoEvent {
    public ArrayList<UserInfo> userInfo;
}
