/*
 * Serializable holder for a list of TopicModel entries stored under recommendTags.
 */
package com.zalvotec.who.feed.bean;

import com.zalvotec.common.psm.common.bean.TopicModel;

import java.io.Serializable;
import java.util.List;

public class SearchHotTagModel implements Serializable {
    public List<TopicModel> recommendTags;
}
