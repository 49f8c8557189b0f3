/*
 * Serializable wrapper holding a single public bubbleInfo reference.
 */
package com.zalvotec.who.friend.bean;

import java.io.Serializable;

public class UserBubblerInfo implements Serializable {
    public BubbleInfo bubbleInfo;
}
