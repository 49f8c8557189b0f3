/*
 * Two topic lists: topics and recommendInfos entries.
 */
package com.beldavia.bean;

import java.util.List;

public class TopicData {
    public List<TopicModel> topics;
    public List<TopicModel> recommendInfos;
}
