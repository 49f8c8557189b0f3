package com.beldavia.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 新鲜事中标签称为话题
 */
public class TopicInfoModel implements Serializable{

    // 标签ID，是接口中topic_id的值
    @SerializedName("topic_id")
    public String topicId;

    // 标签名
    @SerializedName("topic_name")
    public String topicName;

}
