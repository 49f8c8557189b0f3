/*
 * Serializable holder for one chat target: its chat type, id, name and avatar.
 */
package com.zalvotec.common.psm.hybrid.bean;

import java.io.Serializable;

public class H5FriendAndGroupBean implements Serializable {

    public int chatType;
    public String id;
    public String name;
    public String avatar;

}
