/*
 * Wrapper holding a single UserInfo object, with no logic of its own.
 */
package com.beldavia.bean;

import com.zalvotec.model.UserInfo;

public class DixitUserInfo {
    public UserInfo userInfo;
}
