/*
 * Serializable popup text, a jump URL string and an int hasStickProp flag.
 */
package com.zalvotec.who.feed.bean;

import java.io.Serializable;

public class StickFeedModel implements Serializable {

    public String popDesc;

    public String openMemberJumpUrl;

    public int hasStickProp;
}
