/*
 * Two lists of TopicModel: recommended infos and topics.
 */
package com.zalvotec.who.feed.bean;

import com.zalvotec.common.psm.common.bean.TopicModel;

import java.util.List;

public class TopicData {

    public List<TopicModel> recommendInfos;
    public List<TopicModel> topics;
}
