/*
 * Holds the data for joining a group: status, ids, member count, name, tags, summary, avatars and
 * quotas, all as public fields.
 */
package com.zalvotec.who.friend.bean;

import androidx.annotation.Nullable;

import com.zalvotec.sdk.core.storage.db.dao.GroupQuota;
import com.zalvotec.sdk.core.storage.db.dao.GroupTag;

import java.util.List;

public class GroupJoinBean {

    public int joinStatus;

    public long groupId;

    public long groupCode;

    public int currentUserCount;

    public String groupName;

    public List<GroupTag> tagList;

    public String summary;


    public String avatar;

    public List<GroupQuota> quotaList;

    public List<String> avatars;

    /**
     * Reads tagList once into a local. It returns the first tag, or null when the list is null or
     * empty.
     */
    @Nullable
    public GroupTag getFirstTag() {
        final List<GroupTag> tags = tagList;
        if (tags != null && !tags.isEmpty()) {
            return tags.get(0);
        }

        return null;
    }
}
