/*
 * Result of a remark lookup: either a single uid with its remark, or a batch friend list.
 */
package com.zalvotec.common.core.storage.db.cache.remark;

import com.zalvotec.sdk.core.storage.db.dao.Friend;

import java.util.List;

public class RemarkDWDataResult {
    public String uid;
    public String remark;
    public List<Friend> friends;
    public boolean isHasRemark;
}
