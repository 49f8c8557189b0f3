/*
 * Extends FeedModelParent with a list of tag mark icon strings, nearby feeds, two booleans named
 * for top and recommended content, recommended topics and top entrances.
 */
package com.zalvotec.who.feed.bean;

import com.zalvotec.common.psm.common.bean.TopEntranceModel;
import com.zalvotec.common.psm.common.bean.TopicModel;

import java.util.List;

public class SquareFeedModel extends FeedModelParent {

    public List<String> tagMarkIcons;


    public List<FeedModel.NearFeed> nearFeeds;


    public boolean hasTop;
    public boolean hasRecommend;

    public List<TopicModel> recommendTags;

    public List<TopEntranceModel> topEntrance;

}
