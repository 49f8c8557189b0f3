/*
 * Kept response bean pairing an int type with a list of GroupTag entries.
 */
package com.zalvotec.common.core.protocol.http.bean;

import androidx.annotation.Keep;

import com.zalvotec.sdk.core.storage.db.dao.GroupTag;

import java.util.List;

@Keep
public class GroupTagsBean {
    public int type;
    public List<GroupTag> list;
}
