/*
 * Holds a single list of TopicModel under topics.
 */
package com.zalvotec.who.feed.bean;

import com.zalvotec.common.psm.common.bean.TopicModel;

import java.util.List;

public class TopicList {

    public List<TopicModel> topics;
}
