/*
 * Serializable pair of a string id and a display name.
 */
package com.zalvotec.who.feed.bean;

import java.io.Serializable;

public class RecTagListModel implements Serializable {

    public String id;
    public String name;
}
