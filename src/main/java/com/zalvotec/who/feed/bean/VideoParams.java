/*
 * Serializable int height, width, top and left, together giving a size and a position.
 */
package com.zalvotec.who.feed.bean;

import java.io.Serializable;

public class VideoParams implements Serializable{

    public int height;
    public int width;
    public int top;
    public int left;
}
