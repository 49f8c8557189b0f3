/*
 * Bag of public group fields with no constructor, so callers assign each field directly.
 */
package com.zalvotec.who.event;

public class ChangeGroupInfoEvent {
    public long groupId; // 群组ID
    public String groupName; // 群组名称
    public long updateTime; // 更新时间
    public long chId;
}
