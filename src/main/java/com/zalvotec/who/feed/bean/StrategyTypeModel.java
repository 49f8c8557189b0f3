/*
 * Serializable strategy type (1 or 2 per its comment), a web page URL and a scene string.
 */
package com.zalvotec.who.feed.bean;

import java.io.Serializable;

public class StrategyTypeModel implements Serializable {
    //1表示bigdata 2表示h5
    public int strategyType;
    public String strategyWebpageUrl;

    public String scene;
}
