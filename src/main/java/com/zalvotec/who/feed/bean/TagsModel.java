/*
 * Two ArrayLists of TopicModel: tags and recently browsed tags.
 */
package com.zalvotec.who.feed.bean;

import com.zalvotec.common.psm.common.bean.TopicModel;

import java.io.Serializable;
import java.util.ArrayList;

public class TagsModel implements Serializable {

    public ArrayList<TopicModel> tags;
    public ArrayList<TopicModel> recentBrowsedTags;
}
