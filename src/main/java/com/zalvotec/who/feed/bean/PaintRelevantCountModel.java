/*
 * Holds a user's icon and name, two int counts, and two tip texts: one for the published case and
 * one for the unpublished case.
 */
package com.zalvotec.who.feed.bean;

import java.io.Serializable;

public class PaintRelevantCountModel implements Serializable {
    public String iconImg;
    public String userName;

    public int paintUpvoteCount;
    public int paintCount;

    public String publishTips;
    public String unPublishTips;

}
