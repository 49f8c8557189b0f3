/*
 * Serializable holder of feed and source identifiers, with no logic.
 */
package com.zalvotec.common.support.share.bean;

import java.io.Serializable;

public class FeedParamsModel implements Serializable {
    public String feedId;
    public String feedOwnerId;
    public String sourceType;
    public String sourceId;
}
