/*
 * One option entry: a name, a description, an API path and an int type.
 */
package com.zalvotec.who.feed.bean;

import java.io.Serializable;

public class CommonOptListModel implements Serializable {
    public String apiURI;
    public String desc;
    public String optname;
    public int type;
}
