/*
 * Plain holder of a group's ids, owner, name, summary, avatars, type, status and member cap.
 */
package com.beldavia.bean;

import java.util.List;

public class GroupModel {
    public long id;

    public int status;

    public String ownerId;

    public String name;

    public String summary;

    public long chId;

    public String avatar;

    public int type;

    public int maxUserCount;

    public List<String> avatars;
}
