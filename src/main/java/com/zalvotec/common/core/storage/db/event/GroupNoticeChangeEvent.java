package com.zalvotec.common.core.storage.db.event;

/**
 * 群公告变更事件
 */
public class GroupNoticeChangeEvent {
}
