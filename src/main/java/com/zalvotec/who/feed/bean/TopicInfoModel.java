/*
 * Topic name and id, mapped from the snake_case keys topic_name and topic_id through Gson's
 * SerializedName.
 */
package com.zalvotec.who.feed.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TopicInfoModel implements Serializable {

    @SerializedName("topic_name")
    public String topicName;
    @SerializedName("topic_id")
    public String topicId;
}
