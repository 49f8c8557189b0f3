/*
 * Wraps the result of a user-info query: respData holds the returned UserInfo entries.
 */
package com.zalvotec.common.psm.game.bean;

import com.zalvotec.common.psm.user.bean.UserInfo;

import java.util.List;

/**
 * 查询用户信息的返回
 */
public class UserInfoRootV3 {
    public List<UserInfo> respData;
}
