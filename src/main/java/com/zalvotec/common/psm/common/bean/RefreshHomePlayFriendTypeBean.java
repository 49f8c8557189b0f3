/*
 * Serializable holder for a single refreshType flag, with no behaviour.
 */
package com.zalvotec.common.psm.common.bean;

import java.io.Serializable;

/**
 * 好友房隐私设置刷新首页玩法找朋友
 */

public class RefreshHomePlayFriendTypeBean implements Serializable{
    public boolean refreshType;
}
