/*
 * Holds a publish result: publishType, a success flag and a description. PUBLISH_PHOTO (1) and
 * PUBLISH_STATUS (2) are the defined type values.
 */
package com.zalvotec.who.Event;

public class PublishFeedEvent {
    public int publishType;
    public final static int PUBLISH_PHOTO = 1;
    public final static int PUBLISH_STATUS = 2;
    public boolean isSucceed;
    public String desc;
}
